package unnamed;

import java.util.List;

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
        sentPhrases = ArrayUtil.asList("Pronto, a resposta foi enviada.", "Pronto, mandei.", "Feito, a resposta foi enviada.");
        declinedPhrases = ArrayUtil.asList("Tudo bem, não mandei.", "Certo, não mandei nada.");
        ackPhrases = ArrayUtil.asList("", "Certo.", "Combinado.");
        goodbyePhrases = ArrayUtil.asList("Tudo bem. Quando quiser, é só pedir.", "Certo. Fico por aqui; é só chamar.");
        clarifyPhrases = ArrayUtil.asList("O que você quer dizer %s?", "Pode falar a mensagem %s.");
        repeatPhrases = ArrayUtil.asList("Não entendi bem. Pode repetir?", "Desculpa, não peguei. Fala de novo?");
    }

    public ReplyPhrases()
    {
        phraseIndex = 0;
    }

    public final String nextPhrase(List<String> list)
    {
        list.getClass();
        int index = phraseIndex % list.size();
        String phrase = list.get(index);
        phraseIndex++;
        return phrase;
    }
}
