/*
 * Function1 whose type byte picks the behaviour: type 0 returns a copy of an AppSettings with a
 * voice name set, and any other type forwards both captured objects and the Throwable input to
 * UseCaseManager.b.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseManager;
import kotlin.jvm.functions.Function1;

public final class ResultTransformer implements Function1
{
    public final byte type;
    public final Object first;
    public final Object second;

    public ResultTransformer(Object first, Object second, byte type)
    {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input)
    {
        byte type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch(type)
        {
            case 0 ->
            {
                // first must be an AiProvider and second a VoiceOption; the input is the
                // AppSettings to copy, and getClass() throws on null.
                AiProvider provider = (AiProvider) first;
                VoiceOption voiceOption = (VoiceOption) second;
                AppSettings whatsApp = (AppSettings) input;
                whatsApp.getClass();
                String geminiVoice = voiceOption.apiName;
                int mask;
                String otherVoice;
                // Only the voice slot of the selected provider is set.
                if (provider == AiProvider.GEMINI)
                {
                    mask = 1048574;
                    otherVoice = null;
                }
                else
                {
                    // For any other provider the name moves to the later voice argument and the
                    // earlier one gets null; each branch passes its own mask along with it.
                    mask = 1048447;
                    otherVoice = geminiVoice;
                    geminiVoice = null;
                }
                // Only the two voice arguments and the mask differ between the branches; every
                // other argument is the same fixed value.
                return AppSettings.copy(whatsApp, false, false, null, 0.0F, 0.0F, null, null, false, false, false, false, false, 0, 0, false, false, null, null, null, false, 0, false, false, false, null, 0, false, false, 0.0F, false, 0L, geminiVoice, null, null, 0, null, otherVoice, null, false, null, 0, false, 0L, null, false, 0, -1, mask);
            }
            default ->
            {
                return UseCaseManager.b((UseCaseManager) first, (UseCaseRequest) second, (Throwable) input);
            }
        }
    }
}
