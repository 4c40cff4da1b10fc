/*
 * Zero-argument action whose behavior depends on kind. Kind 0 treats target as a MainViewModel and
 * prepares and speaks prompt lines. Kind 1 builds a SavedStateViewModelFactory for a HostActivity.
 * Any other kind passes target to Media3MuxerImpl.a. target must have the type its branch casts
 * to.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.camera.video.internal.muxer.Media3MuxerImpl;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SwitchInvoker2 implements Function0 {
    public final byte kind;
    public final Object target;

    public SwitchInvoker2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Bundle bundle;
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) target;
                AppContainer appContainer = mainViewModel.container;
                Job activeJob = mainViewModel.speakJob;
                // A new run starts only when there is no speak job or the previous one is no
                // longer active. Otherwise the action does nothing.
                if (activeJob == null || !activeJob.isActive()) {
                    // When voice is not allowed for SourceType.APP, a message is posted and
                    // nothing is launched.
                    if (!appContainer.isVoiceAllowed(SourceType.APP)) {
                        MainViewModel.postMessage(mainViewModel, "Para guardar a voz da IA, primeiro ligue a voz humanizada e salve a chave do Gemini.");
                    } else if (appContainer.aiProviders.loadApiKey(AiProvider.GEMINI) == null) {
                        MainViewModel.postMessage(mainViewModel, "Com os cr\u00e9ditos, cada fala fica guardada na primeira vez que \u00e9 usada. N\u00e3o precisa preparar tudo de uma vez.");
                    } else {
                        Iterable notes = (Iterable) appContainer.documentStore.notesState.getValue();
                        ArrayList searchTerms = new ArrayList();
                        for (Object note : notes) {
                            // Only notes that RemoteCommandParser can parse contribute search
                            // terms; every other note adds an empty list.
                            ObjectRecord parseNote = RemoteCommandParser.parseNote(((FlowItem) note).text);
                            Iterable buildSearchTerms = parseNote != null ? appContainer.buildSearchTerms(((FlowItem) note).text, parseNote) : null;
                            if (buildSearchTerms == null) {
                                buildSearchTerms = EmptyList.INSTANCE;
                            }
                            ListOps.addAllTo(buildSearchTerms, searchTerms);
                        }
                        ArrayList collectReminderLines = appContainer.collectReminderLines();
                        // Reminder lines come before the note search terms.
                        List plus = CollectionsKt.plus((Iterable) collectReminderLines, (Iterable) searchTerms);
                        Iterable tutorials = TutorialCatalog.tutorials;
                        ArrayList tutorialLines = new ArrayList();
                        for (Object tutorial : tutorials) {
                            Iterable withIndex = CollectionsKt.getIndices(((Tutorial) tutorial).steps);
                            // getIndices gives 0 to size-1, and the list is presized from that
                            // range.
                            ArrayList stepLines = new ArrayList(CollectionUtils.sizeOrDefault(withIndex, 10));
                            Iterator it = withIndex.iterator();
                            while (((IntIterator) it).hasNext()) {
                                int nextInt = ((IntIterator) it).nextInt();
                                List<TutorialStep> list = ((Tutorial) tutorial).steps;
                                int size = list.size();
                                String str = list.get(nextInt).text;
                                StringBuilder sb = new StringBuilder();
                                // Example: step index 0 of a 3-step tutorial with text T becomes
                                // "Passo 1 de 3. T".
                                sb.append("Passo ");
                                sb.append(nextInt + 1);
                                sb.append(" de ");
                                sb.append(size);
                                sb.append(". ");
                                sb.append(str);
                                stepLines.add(sb.toString());
                            }
                            // Each tutorial's announcement comes before its numbered steps.
                            ListOps.addAllTo(ListOps.plus(TutorialCatalog.announcement((Tutorial) tutorial), (Iterable) stepLines), tutorialLines);
                        }
                        // Final order: reminders, note terms, then the fixed prompt followed by
                        // the deduplicated tutorial lines, then every hint catalog list flattened.
                        // distinct keeps the first occurrence of each line.
                        List hintLines = CollectionsKt.toList(CollectionsKt.distinct(CollectionsKt.plus((Iterable) CollectionsKt.plus((Iterable) plus, (Iterable) CollectionsKt.toList(CollectionsKt.distinct(ListOps.plus("Conseguiu? Toque em Achei, ou em N\u00e3o achei.", (Iterable) tutorialLines)))), (Iterable) CollectionsKt.flatten((Iterable) HintCatalog.hints.values()))));
                        // Progress starts at 0 out of the total number of lines to speak.
                        MainViewModel.Progress progress = new MainViewModel.Progress(0, hintLines.size());
                        mainViewModel.progressState.setValue(progress);
                        // The job is stored so that the active check above blocks a second run
                        // while it continues.
                        mainViewModel.speakJob = BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeakPromptsBlock(null, mainViewModel, hintLines));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                HostActivity hostActivity = (HostActivity) target;
                int flags = HostActivity.flags;
                Application application = hostActivity.getApplication();
                // With no intent the bundle is null, and the factory gets no default arguments.
                if (hostActivity.getIntent() != null) {
                    bundle = hostActivity.getIntent().getExtras();
                } else {
                    bundle = null;
                }
                return new SavedStateViewModelFactory(application, hostActivity, bundle);
            default:
                return Media3MuxerImpl.a((Media3MuxerImpl) target);
        }
    }
}
