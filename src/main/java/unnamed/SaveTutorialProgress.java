/*
 * A coroutine body that saves one tutorial's progress row in the local database. The constructor
 * captures the caller's values, and create copies them into a fresh instance bound to the
 * coroutine scope. invokeSuspend then writes the tutorial id, current step, total, done and
 * outdated flags and a timestamp into the tutorial_progress table.
 */
package unnamed;

import android.content.ContentValues;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

@DebugMetadata(c = "br.com.ixlavo.meescuta.ui.screens.MoreScreensKt$TutorialScreen$save$1", f = "MoreScreens.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SaveTutorialProgress extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    // done and outdated are held as booleans here but stored as 1 or 0 columns.
    public final MainViewModel viewModel; public final Tutorial tutorial; public final int total; public final boolean done; public final boolean outdated;
    // step is a state holder that is read when the body runs, not when the lambda is built, so the
    // latest step is the one saved.
    public final MutableState<Integer> step;
    public SaveTutorialProgress(MainViewModel mvm, Tutorial tutorial, int total, boolean done, boolean outdated, MutableState<Integer> step, Continuation<? super SaveTutorialProgress> completion) {
        super(2, (Continuation) completion); this.viewModel = mvm; this.tutorial = tutorial; this.total = total; this.done = done; this.outdated = outdated; this.step = step;
    }

    @Override
    public final Continuation<Unit> create(Object job, Continuation<?> impl) {
        // Each run gets a new instance that carries the same captured values plus the scope it
        // runs in.
        SaveTutorialProgress cU = new SaveTutorialProgress(this.viewModel, this.tutorial, this.total, this.done, this.outdated, this.step, (Continuation) impl); cU.scope = job;
        return (Continuation<Unit>) (Continuation) cU;
    }

    @Override
    public final Object invoke(Object job, Object obj) {return ((SaveTutorialProgress)(Object)create((CoroutineScope) job,(Continuation) obj)).invokeSuspend(Unit.INSTANCE);}

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the coroutine resumed with a failure result, before any
        // database work starts.
        CoroutineScope cs = (CoroutineScope) this.scope; ResultKt.throwOnFailure(obj);
        MainViewModel m = this.viewModel; Tutorial s2 = this.tutorial; int i = this.total; int iH = this.done ? 1 : 0; int iH2 = this.outdated ? 1 : 0; State p = this.step;
        try {
            // The database comes from the view model's container. For example, step 3 of total 7
            // with done false writes step 3, total 7 and done 0.
            AssistantDatabase db = m.container.wordStore; String sA = s2.id; int v = ((Number) p.getValue()).intValue();
            sA.getClass(); db.getClass(); ContentValues contentVal = new ContentValues(); contentVal.put("tutorial_id", sA); contentVal.put("step", Integer.valueOf(v));
            contentVal.put("total", Integer.valueOf(i)); contentVal.put("done", Integer.valueOf(iH)); contentVal.put("outdated", Integer.valueOf(iH2));
            // updated_at holds wall-clock milliseconds since the epoch at the moment of the write.
            contentVal.put("updated_at", Long.valueOf(System.currentTimeMillis()));
            // conflict algorithm 5 replaces an existing row for the same tutorial
            db.database.getWritableDatabase().insertWithOnConflict("tutorial_progress", null, contentVal, 5);
        } catch (Throwable th) {} return Unit.INSTANCE;
    }
}
