/*
 * Composable body for a contact's action list. It emits a column layout node with 10-unit spacing.
 * Inside it, a "Ligar" card appears when the contact's phone is non-null and non-blank, and a
 * weighted row of two WhatsApp buttons appears when the phone passes that test and showVideo is
 * set. Message, audio and edit cards always follow. Each click handler is cached in the composer's
 * slot table and rebuilt only when the contact instance changes, or, for the last three, the view
 * model instance. All three MutableStates go to the call actions, while the last three actions
 * receive only callState.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallButtonsContent implements Function2 {
    public final ContactRecord contact;
    public final boolean showVideo;

    public final MainViewModel chatViewModel;

    public final MutableState callState;
    public final MutableState videoState;
    public final MutableState audioState;

    public CallButtonsContent(
            ContactRecord contact,
            boolean showVideo,
            MainViewModel chatViewModel,
            MutableState callState,
            MutableState videoState,
            MutableState audioState) {
        this.contact = contact;
        this.showVideo = showVideo;
        this.chatViewModel = chatViewModel;
        this.callState = callState;
        this.videoState = videoState;
        this.audioState = audioState;
    }

    /**
     * Called with the composer and the changed bitmask. When shouldExecute reports that the body
     * may be skipped, skipToGroupEnd keeps the previous output instead of re-emitting it.
     */
    public final Object invoke(Object p2, Object p3) {
        Composer p_composer = (Composer) p2;
        int i = (Integer) p3;
        // Read once here and tested by both phone branches below.
        String phone = this.contact.phone;
        if (p_composer.shouldExecute((i & 3) != 2, i & 1)) {
            MeasurePolicy columnLayout = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(10.0F), Alignment.Companion.getStart(), p_composer, 6);
            int keyId = Long.hashCode(p_composer.getCompositeKeyHashCode());
            CompositionLocalMap densityRef = p_composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(p_composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            // A missing applier ends in an exception before any node is started.
            if (p_composer.getApplier() == null) {
                ApplierErrors.invalidApplier();
                throw null;
            } else {
                // This startReusableNode pairs with the endNode at the bottom of the body. The
                // node is created on first insertion and reused on recomposition.
                p_composer.startReusableNode();
                boolean inserting = p_composer.getInserting();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    p_composer.createNode(nodeFactory);
                } else {
                    p_composer.useNode();
                }
                Function2 layoutSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                // Node properties are set in a fixed order: measure policy, composition locals,
                // key hash, then modifier.
                Updater.set(p_composer, layoutSetter, columnLayout);
                Function2 densitySetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(p_composer, densitySetter, densityRef);
                Integer keyObj = keyId;
                Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updater.set(p_composer, hashSetter, keyObj);
                Updater.syncKeyHash(p_composer);
                Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                Updater.set(p_composer, modifierSetter, columnModifier);
                MutableState callFlag = this.callState;
                MutableState videoFlag = this.videoState;
                MutableState audioFlag = this.audioState;
                // Sentinel that rememberedValue returns for a slot that has never been written,
                // used below to detect the first composition.
                Object composerEmpty = Composer.Companion.getEmpty();
                if (phone != null && !StringUtils.isBlank(phone)) {
                    // The two branches use distinct group keys, and the empty branch still opens
                    // and closes its group. So switching the phone between blank and set replaces
                    // the group rather than misreading slots.
                    p_composer.startReplaceGroup(-966517852);
                    Integer phoneIconRes = 2131165341;
                    boolean contactChanged = p_composer.changedInstance(this.contact);
                    Object callAction = p_composer.rememberedValue();
                    // The cached action is replaced whenever a different contact instance arrives,
                    // so it stays bound to the current contact.
                    if (contactChanged || callAction == composerEmpty) {
                        callAction = new PermissionOrSourceAction(this.contact, callFlag, videoFlag, audioFlag);
                        p_composer.updateRememberedValue((Object) callAction);
                    }
                    ComponentsKt.ActionCard("Ligar", phoneIconRes, (Function0) callAction, null, 0L, 0L, null, 64, null, false, p_composer, 12582918, 888);
                    p_composer.endReplaceGroup();
                } else {
                    p_composer.startReplaceGroup(102920433);
                    p_composer.endReplaceGroup();
                }

                // Same phone test as above, plus showVideo. A contact without a phone gets neither
                // the call card nor this row.
                if (phone != null && !StringUtils.isBlank(phone) && this.showVideo) {
                    p_composer.startReplaceGroup(103126955);
                    // Row with 8-unit spacing and top alignment, built as a child node with the
                    // same factory and setters as the column.
                    MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8.0F), Alignment.Companion.getTop(), p_composer, 6);
                    int rowKey = Long.hashCode(p_composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowDensity = p_composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(p_composer, modifierCompanion);
                    if (p_composer.getApplier() == null) {
                        ApplierErrors.invalidApplier();
                        throw null;
                    } else {
                        p_composer.startReusableNode();
                        if (p_composer.getInserting()) {
                            p_composer.createNode(nodeFactory);
                        } else {
                            p_composer.useNode();
                        }

                        Updater.set(p_composer, layoutSetter, rowLayout);
                        Updater.set(p_composer, densitySetter, rowDensity);
                        // The row's key hash goes through KeyHashes.update, where the column used
                        // Updater.set followed by syncKeyHash.
                        KeyHashes.update(rowKey, p_composer, hashSetter, p_composer);
                        Updater.set(p_composer, modifierSetter, rowModifier);
                        boolean contactChanged = p_composer.changedInstance(this.contact);
                        Object callAction2 = p_composer.rememberedValue();
                        // rememberedValue reads the next slot in order, so the sequence of cached
                        // actions must stay identical across compositions. Otherwise each action
                        // would read another one's slot.
                        if (contactChanged || callAction2 == composerEmpty) {
                            callAction2 = new ResetVoiceStateAction(this.contact, callFlag, videoFlag, audioFlag);
                            p_composer.updateRememberedValue(callAction2);
                        }

                        Function0 action = (Function0) callAction2;
                        // Weight must be positive; 1.0 always passes this check.
                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }

                        // Weight is capped at Float.MAX_VALUE and fill is true. Both buttons get
                        // weight 1, so they split the row width equally.
                        LayoutWeightElement rowPadding = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        long containerColor = AppColors.positive;
                        ComponentsKt.ControlButton("Ligar no WhatsApp", 2131165341, action, rowPadding, containerColor, 0L, 68, null, p_composer, 1572870, 160);
                        boolean videoContactChanged = p_composer.changedInstance(this.contact);
                        Object callAction3 = p_composer.rememberedValue();
                        if (videoContactChanged || callAction3 == composerEmpty) {
                            callAction3 = new VideoCallAction(this.contact, callFlag, videoFlag, audioFlag);
                            p_composer.updateRememberedValue(callAction3);
                        }

                        if (!(1.0F > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }

                        LayoutWeightElement videoPadding = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        ComponentsKt.ControlButton("Vídeo no WhatsApp", 2131165301, (Function0) callAction3, videoPadding, containerColor, 0L, 68, null, p_composer, 1572870, 160);
                        // Closes the row node before its replace group, the reverse of the order
                        // in which they were opened.
                        p_composer.endNode();
                        p_composer.endReplaceGroup();
                    }
                } else {
                    p_composer.startReplaceGroup(103963025);
                    p_composer.endReplaceGroup();
                }

                MainViewModel messageViewModel = this.chatViewModel;
                boolean messageViewModelChanged = p_composer.changedInstance(messageViewModel);
                boolean messageContactChanged = p_composer.changedInstance(this.contact);
                Object callAction4 = p_composer.rememberedValue();
                // The non-short-circuit | makes both changedInstance calls run every time. Each
                // call compares and records its own slot, so skipping the second would shift every
                // slot read after it.
                if (messageViewModelChanged | messageContactChanged || callAction4 == composerEmpty) {
                    // Only callState is passed here; the video and audio states go to the call
                    // actions alone.
                    callAction4 = new SendMessageAction(this.contact, messageViewModel, callFlag);
                    p_composer.updateRememberedValue(callAction4);
                }

                Function0 sendAction = (Function0) callAction4;
                Integer sendIconRes = 2131165338;
                long sendColor = AppColors.actions;
                ComponentsKt.ActionCard("Mandar mensagem", sendIconRes, sendAction, null, sendColor, 0L, null, 64, null, false, p_composer, 12582918, 872);

                MainViewModel audioViewModel = this.chatViewModel;
                boolean audioViewModelChanged = p_composer.changedInstance(audioViewModel);
                boolean audioContactChanged = p_composer.changedInstance(this.contact);
                Object callAction5 = p_composer.rememberedValue();
                if (audioViewModelChanged | audioContactChanged || callAction5 == composerEmpty) {
                    callAction5 = new SendAudioAction(this.contact, audioViewModel, callFlag);
                    p_composer.updateRememberedValue(callAction5);
                }

                Function0 audioAction = (Function0) callAction5;
                Integer audioIcon = 2131165338;
                sendColor = AppColors.tertiary;
                ComponentsKt.ActionCard("Mandar áudio", audioIcon, audioAction, null, sendColor, 0L, null, 64, null, false, p_composer, 12582918, 872);

                MainViewModel editViewModel = this.chatViewModel;
                boolean editViewModelChanged = p_composer.changedInstance(editViewModel);
                boolean editContactChanged = p_composer.changedInstance(this.contact);
                Object callAction6 = p_composer.rememberedValue();
                if (editViewModelChanged | editContactChanged || callAction6 == composerEmpty) {
                    callAction6 = new EditAction(this.contact, editViewModel, callFlag);
                    p_composer.updateRememberedValue(callAction6);
                }

                Function0 editAction = (Function0) callAction6;
                Integer editIcon = 2131165345;
                long editColor = AppColors.neutral;
                ComponentsKt.ActionCard("Editar", editIcon, editAction, null, editColor, 0L, null, 56, null, false, p_composer, 12582918, 872);
                // Closes the column node opened at the start of the body.
                p_composer.endNode();
            }
        } else {
            p_composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
