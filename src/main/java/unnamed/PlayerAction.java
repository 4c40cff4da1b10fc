/*
 * A no-argument callback whose action code picks what it does to the view model. Code 0 interrupts
 * an active live-voice session, and code 1 either pauses speech that is playing or stops an active
 * recognition run while remembering where to resume. Any other code navigates to the unlock route.
 * Each path returns Unit.
 */
package unnamed;

import android.media.AudioTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class PlayerAction implements Function0 {
   public final byte action;
   public final MainViewModel viewModel;

   public PlayerAction(MainViewModel viewModel, byte action) {
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      byte action = this.action;
      MainViewModel viewModel = this.viewModel;
      switch (action) {
         case 0:
            LiveVoiceController controller = viewModel.services.liveVoice();
            if (controller.isActive()) {
               controller.interrupted = true;
               LiveConnection session = controller.session;
               if (session != null) {
                  session.close();
               }
            }

            return Unit.INSTANCE;
         case 1:
            // Pausing takes priority: the stop branch runs only when speech is not playing or is
            // already paused.
            if ((Boolean) viewModel.services.geminiSpeech().speaking.getValue() && !viewModel.services.geminiSpeech().paused) {
               GeminiSpeech speech = viewModel.services.geminiSpeech();
               if ((Boolean) speech.speaking.getValue()) {
                  speech.paused = true;
                  try {
                     AudioTrack track = speech.audioTrack;
                     if (track != null) {
                        track.pause();
                        Unit result = Unit.INSTANCE;
                     }
                  } catch (Throwable ignored) {
                  }
               }

               viewModel.speechPaused = true;
               viewModel.refreshState(true);
            } else if (viewModel.services.recognizer().statusState.getValue() != FlowState.IDLE && !viewModel.pendingItems.isEmpty()) {
               // The index is read before the job is cancelled and the services are stopped, so
               // resumeIndex gets the position that was current when the action fired.
               int index = viewModel.currentIndex;
               Job job = viewModel.playbackJob;
               if (job != null) {
                  job.cancel(null);
               }

               viewModel.services.recognizer().stop();
               viewModel.services.conversation.stop();
               viewModel.resumeIndex = index;
               viewModel.refreshState(true);
            }

            return Unit.INSTANCE;
         default:
            viewModel.navigate(AppRoute.Unlock.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
