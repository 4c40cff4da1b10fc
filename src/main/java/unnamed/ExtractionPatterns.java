/*
 * Holds lists of Portuguese regular expressions for pulling times, dates, money amounts and places
 * out of free text. In every pattern, capture group 1 holds the extracted phrase. No pattern
 * carries a case-insensitive flag, so each matches only the letter case written in it.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.text.Regex;

public final class ExtractionPatterns {

  /**
   * Time phrases, from a lead word plus digits ("às 7h30 da noite" captures "7h30 da noite")
   * through bare digit times and spelled-out hours to midday and midnight. The unaccented "as"
   * form, unlike "às", needs an hour word, "e meia" or a part of day after the number, so "as
   * duas" alone is not taken.
   */
  public static final List<Regex> timePatterns = Arrays.asList(
          new Regex(
                  "\\b(?:às|as|a partir das|depois das|antes das|lá pelas|umas|pelas)"
                          + "\\s+(\\d{1,2}(?:[:h]\\d{2})?\\s*(?:h|hs|horas?)?"
                          + "(?:\\s+e\\s+(?:meia|\\d{1,2}))?(?:\\s+da\\s+(?:manhã|manha|tarde|noite|madrugada))?)"),
          new Regex("\\b(\\d{1,2}[:h]\\d{2}(?:\\s+da\\s+(?:manhã|manha|tarde|noite))?)"),
          new Regex("\\b(\\d{1,2}\\s*(?:h|hs|horas)"
                  + "(?:\\s+da\\s+(?:manhã|manha|tarde|noite|madrugada))?)\\b"),
          new Regex("\\bàs\\s+((?:uma|duas|três|tres|quatro|cinco|seis|sete|oito"
                  + "|nove|dez|onze|doze)(?:\\s+horas?)?(?:\\s+e\\s+meia)?"
                  + "(?:\\s+da\\s+(?:manhã|manha|tarde|noite|madrugada))?)"),
          new Regex("\\bas\\s+((?:uma|duas|três|tres|quatro|cinco|seis|sete|oito"
                  + "|nove|dez|onze|doze)(?:\\s+horas?|\\s+e\\s+meia"
                  + "|\\s+da\\s+(?:manhã|manha|tarde|noite|madrugada))"
                  + "(?:\\s+da\\s+(?:manhã|manha|tarde|noite|madrugada))?)"),
          new Regex("\\b((?:uma|duas|três|tres|quatro|cinco|seis|sete|oito|nove"
                  + "|dez|onze|doze)\\s+horas?(?:\\s+e\\s+meia)?"
                  + "(?:\\s+da\\s+(?:manhã|manha|tarde|noite|madrugada))?)"),
          new Regex("\\b(meio[- ]dia(?:\\s+e\\s+meia)?|meia[- ]noite)\\b"));

  /**
   * Relative days, weekdays with an optional article or "próxima", numeric d/m dates with an
   * optional 2 to 4 digit year, "dia N de mês", and relative periods such as "semana que vem".
   */
  public static final List<Regex> datePatterns = Arrays.asList(
          new Regex(
                  "\\b(depois de amanhã|depois de amanha|amanhã|amanha|hoje|ontem|anteontem)\\b"),
          new Regex(
                  "\\b((?:na |no |nessa |nesse |próxima |proxima |próximo |proximo )?"
                          + "(?:segunda|terça|terca|quarta|quinta|sexta)(?:-feira)?"
                          + "|(?:no |nesse |próximo |proximo )?(?:sábado|sabado|domingo))\\b"),
          new Regex("\\b(\\d{1,2}/\\d{1,2}(?:/\\d{2,4})?)\\b"),
          new Regex("\\b(dia \\d{1,2}(?: de [a-zç]+)?)\\b"),
          new Regex(
                  "\\b(semana que vem|mês que vem|mes que vem|fim de semana|final de semana)\\b"));

  /**
   * The first branch takes "R$" amounts with dotted thousands, as in "R$ 1.250,50". For
   * "R$1250,50" the lookahead stops that branch after three digits, so the second branch matches
   * the undotted number. Next come digits or number words followed by a currency word.
   */
  public static final List<Regex> moneyPatterns = Arrays.asList(
          new Regex("(R\\$\\s?\\d{1,3}(?:\\.\\d{3})*(?!\\d)(?:,\\d{1,2})?"
                  + "|R\\$\\s?\\d+(?:,\\d{1,2})?)"),
          new Regex(
                  "\\b(\\d+(?:[.,]\\d+)?\\s*(?:reais|real|conto|contos|mil))\\b"),
          new Regex("\\b((?:cem|duzentos|trezentos|quinhentos|mil|dois mil|cinquenta"
                  + "|vinte|trinta|quarenta|sessenta|setenta|oitenta|noventa)"
                  + "\\s+(?:reais|conto|contos))\\b"));

  /**
   * Street-type words followed by 2 to 60 characters up to the next punctuation, or "na/no" plus a
   * place noun with an optional "da/do/de…" qualifier of up to 40 characters.
   */
  public static final List<Regex> placePatterns = Arrays.asList(
          new Regex(
                  "\\b((?:rua|avenida|av\\.|praça|praca|travessa|rodovia|estrada|bairro"
                          + "|condomínio|condominio)\\s+[^,.;!?]{2,60})"),
          new Regex("\\b((?:na|no|lá na|lá no|la na|la no)\\s+(?:casa|igreja"
                  + "|hospital|posto|farmácia|farmacia|mercado|padaria|escola|praça|praca"
                  + "|rodoviária|rodoviaria|banco|prefeitura|clínica|clinica|consultório"
                  + "|consultorio)(?:\\s+d[aoe]s?\\s+[^,.;!?]{2,40})?)"));
}
