/*
 * Holds fixed lists of Portuguese reply phrases and picks from them in rotation. One counter per
 * instance is shared by every list, so successive nextPhrase calls advance through whichever lists
 * they are given.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ReplyPhrases
{
    public static final List<String> ackPhrases;
    public static final List<String> clarifyPhrases;
    public static final List<String> declinedPhrases;
    public static final List<String> goodbyePhrases;
    public static final List<String> repeatPhrases;
    public static final List<String> sentPhrases;
    public int phraseIndex;

    static
    {
        sentPhrases = CollectionsKt.listOf("Pronto, a resposta foi enviada.", "Pronto, mandei.", "Feito, a resposta foi enviada.");
        declinedPhrases = CollectionsKt.listOf("Tudo bem, não mandei.", "Certo, não mandei nada.");
        ackPhrases = CollectionsKt.listOf("", "Certo.", "Combinado.");
        goodbyePhrases = CollectionsKt.listOf("Tudo bem. Quando quiser, é só pedir.", "Certo. Fico por aqui; é só chamar.");
        // Each entry carries a %s placeholder.
        clarifyPhrases = CollectionsKt.listOf("O que você quer dizer %s?", "Pode falar a mensagem %s.");
        repeatPhrases = CollectionsKt.listOf("Não entendi bem. Pode repetir?", "Desculpa, não peguei. Fala de novo?");
    }

    public ReplyPhrases()
    {
        phraseIndex = 0;
    }

    public final String nextPhrase(List<String> list)
    {
        list.getClass();
        // Because the counter is shared, the index depends on earlier calls with other lists:
        // phraseIndex 4 on a three-item list picks index 1. An empty list throws
        // ArithmeticException from the modulo.
        int index = phraseIndex % list.size();
        String phrase = list.get(index);
        phraseIndex++;
        return phrase;
    }
}
