package unnamed;

import android.media.AudioTrack;

/**
 * The action byte picks the work: 0 interrupts live voice, 1 pauses speech or stops listening, and
 * any other value navigates to Unlock.
 */
public final class PlayerAction implements NullaryFunction {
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
            // Only an active controller is marked interrupted; a null session is left alone.
            if (controller.isActive()) {
               controller.interrupted = true;
               VoiceSession session = controller.session;
               if (session != null) {
                  session.close();
               }
            }

            return VoidResult.INSTANCE;
         case 1:
            // Pauses only while speaking and not already paused; AudioTrack errors are swallowed
            // so the view model still records the pause.
            if ((Boolean) viewModel.services.geminiSpeech().speaking.flow.getValue() && !viewModel.services.geminiSpeech().paused) {
               GeminiSpeech speech = viewModel.services.geminiSpeech();
               if ((Boolean) speech.playing.getValue()) {
                  speech.paused = true;
                  try {
                     AudioTrack track = speech.audioTrack;
                     if (track != null) {
                        track.pause();
                        VoidResult result = VoidResult.INSTANCE;
                     }
                  } catch (Throwable ignored) {
                  }
               }

               viewModel.speechPaused = true;
               viewModel.refreshState(true);
            } else if ((Boolean) viewModel.services.recognizer().listening.flow.getValue() && !viewModel.pendingItems.isEmpty()) {
               int index = viewModel.currentIndex;
               TaskHandle job = viewModel.playbackJob;
               if (job != null) {
                  job.cancel(null);
               }

               viewModel.services.recognizer().stop();
               viewModel.services.session.reset();
               // The index read before the stop and reset becomes the resume point.
               viewModel.resumeIndex = index;
               viewModel.refreshState(true);
            }

            return VoidResult.INSTANCE;
         default:
            viewModel.navigate(AppRoute.Unlock.INSTANCE);
            return VoidResult.INSTANCE;
      }
   }
}
