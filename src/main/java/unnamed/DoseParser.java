/*
 * Reads spoken Portuguese medication answers into numbers, dose forms and strengths. Every entry
 * point first runs normalize, which splits digits from units and turns decimal separators into
 * 'p', and then matches the regular expressions built once in the static block against that text.
 * parseNumber is the shared converter from digits, 'p' decimals or number words to a Double, and
 * formatNumber turns results back into text with a decimal comma. parseDose combines a quantity,
 * detectFormType and parseStrength into one MedicationDose, and expandUnits spells abbreviations
 * out as words.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class DoseParser {
   public static final Regex QUANTITY_PATTERN;
   /**
    * Values 0 to 19, with both gender forms for one and two and both spellings of fourteen.
    */
   public static final Map<String, Integer> NUMBER_WORDS = MapsKt.mapOf(new Pair[]{new Pair<>("zero", 0), new Pair<>("um", 1), new Pair<>("uma", 1), new Pair<>("dois", 2), new Pair<>("duas", 2), new Pair<>("tres", 3), new Pair<>("quatro", 4), new Pair<>("cinco", 5), new Pair<>("seis", 6), new Pair<>("sete", 7), new Pair<>("oito", 8), new Pair<>("nove", 9), new Pair<>("dez", 10), new Pair<>("onze", 11), new Pair<>("doze", 12), new Pair<>("treze", 13), new Pair<>("catorze", 14), new Pair<>("quatorze", 14), new Pair<>("quinze", 15), new Pair<>("dezesseis", 16), new Pair<>("dezessete", 17), new Pair<>("dezoito", 18), new Pair<>("dezenove", 19)});
   public static final Map<String, Integer> TENS_WORDS = MapsKt.mapOf(new Pair[]{new Pair<>("vinte", 20), new Pair<>("trinta", 30), new Pair<>("quarenta", 40), new Pair<>("cinquenta", 50), new Pair<>("sessenta", 60), new Pair<>("setenta", 70), new Pair<>("oitenta", 80), new Pair<>("noventa", 90)});
   public static final Map<String, Integer> HUNDREDS_WORDS = MapsKt.mapOf(new Pair[]{new Pair<>("cem", 100), new Pair<>("cento", 100), new Pair<>("duzentos", 200), new Pair<>("duzentas", 200), new Pair<>("trezentos", 300), new Pair<>("trezentas", 300), new Pair<>("quatrocentos", 400), new Pair<>("quatrocentas", 400), new Pair<>("quinhentos", 500), new Pair<>("quinhentas", 500), new Pair<>("seiscentos", 600), new Pair<>("setecentos", 700), new Pair<>("oitocentos", 800), new Pair<>("novecentos", 900)});
   /**
    * Also holds "mil", "e", "meio" and "meia", so that parseQuantity accepts the joining and half
    * words as part of a number.
    */
   public static final Set<String> NUMBER_WORD_SET;
   /**
    * Checked in list order by detectFormType, so an earlier form wins when a text matches more
    * than one.
    */
   public static final List<Pair<Regex, FormType>> FORM_PATTERNS;
   public static final Regex HALF_DOSE_PATTERN;
   public static final Regex STRENGTH_PATTERN;
   public static final Regex SKIP_PATTERN;

   static {
      NUMBER_WORD_SET = CollectionsKt.toSet(SetsKt.plus(SetsKt.plus(SetsKt.plus(NUMBER_WORDS.keySet(), (Iterable)TENS_WORDS.keySet()), (Iterable)HUNDREDS_WORDS.keySet()),
            CollectionsKt.listOf(new String[]{"mil", "e", "meio", "meia"})));
      FORM_PATTERNS = CollectionsKt.listOf(new Pair[]{
         new Pair<>(new Regex("\\b(comprimidos?|cp|pilulas?|drageas?)\\b"), FormType.TABLET),
         new Pair<>(new Regex("\\b(capsulas?)\\b"), FormType.CAPSULE),
         new Pair<>(new Regex("\\b(gotas?|gotinhas?)\\b"), FormType.DROPS),
         new Pair<>(new Regex("\\b(ml|mililitros?|xarope|liquido|solucao|suspensao|colher(es)?|colherinhas?)\\b"), FormType.LIQUID),
         new Pair<>(new Regex("\\b(insulina|unidades?|ui)\\b"), FormType.INSULIN),
         new Pair<>(new Regex("\\b(bombinha|inalador|spray|jatos?|puffs?|borrifadas?)\\b"), FormType.INHALER),
         new Pair<>(new Regex("\\b(saches?|envelopes?)\\b"), FormType.SACHET),
         new Pair<>(new Regex("\\b(pomada|creme|gel)\\b"), FormType.OINTMENT)
      });
      // Group 1 is the number (digits with an optional 'p' decimal, number words joined by " e ",
      // or meio/meia), group 2 the unit, and group 3 an optional trailing "e meio"/"e meia"; for
      // example, "cento e vinte comprimidos" gives "cento e vinte" and "comprimidos".
      QUANTITY_PATTERN = new Regex("\\b(\\d+(?:p\\d+)?|(?:(?:zero|um|uma|dois|duas|tres|quatro|cinco|seis|sete|oito|nove|dez|onze|doze|treze|catorze|quatorze|quinze|dezesseis|dezessete|dezoito|dezenove|vinte|trinta|quarenta|cinquenta|sessenta|setenta|oitenta|noventa|cem|cento|duzentos|duzentas|trezentos|trezentas|quatrocentos|quatrocentas|quinhentos|quinhentas|seiscentos|setecentos|oitocentos|novecentos|mil)(?: e (?:um|uma|dois|duas|tres|quatro|cinco|seis|sete|oito|nove|vinte|trinta|quarenta|cinquenta|sessenta|setenta|oitenta|noventa))*)|meio|meia)\\s+(comprimidos?|cp|pilulas?|drageas?|capsulas?|gotas?|gotinhas?|ml|mililitros?|unidades?|ui|jatos?|puffs?|borrifadas?|saches?|envelopes?|aplicacoes|aplicacao|doses?)(\\s+e\\s+meio|\\s+e\\s+meia)?\\b");
      HALF_DOSE_PATTERN = new Regex("\\b(um|uma|1)\\s+(comprimidos?|cp|pilulas?|drageas?|capsulas?|gotas?|gotinhas?|ml|mililitros?|unidades?|ui|jatos?|puffs?|borrifadas?|saches?|envelopes?|aplicacoes|aplicacao|doses?)\\s+e\\s+mei[oa]\\b");
      // Unlike the quantity pattern, number words may be joined by a plain space as well as by " e
      // ", and the unit may follow with no space; the two-word per-millilitre units come first in
      // the unit alternation.
      STRENGTH_PATTERN = new Regex("\\b(\\d+(?:p\\d+)?|(?:(?:zero|um|uma|dois|duas|tres|quatro|cinco|seis|sete|oito|nove|dez|onze|doze|treze|catorze|quatorze|quinze|dezesseis|dezessete|dezoito|dezenove|vinte|trinta|quarenta|cinquenta|sessenta|setenta|oitenta|noventa|cem|cento|duzentos|duzentas|trezentos|trezentas|quatrocentos|quatrocentas|quinhentos|quinhentas|seiscentos|setecentos|oitocentos|novecentos|mil)(?:(?: e | )(?:um|uma|dois|duas|tres|quatro|cinco|seis|sete|oito|nove|dez|onze|doze|treze|catorze|quatorze|quinze|dezesseis|dezessete|dezoito|dezenove|vinte|trinta|quarenta|cinquenta|sessenta|setenta|oitenta|noventa|cem|cento|duzentos|duzentas|trezentos|trezentas|quatrocentos|quatrocentas|quinhentos|quinhentas|seiscentos|setecentos|oitocentos|novecentos|mil))*)|meio|meia)\\s*(mg ml|mg por ml|mg|miligramas?|mcg|microgramas?|g|gramas?)\\b");
      // Matches whole phrases of not knowing or skipping, such as "nao sei" or "pula".
      SKIP_PATTERN = new Regex("\\b(nao sei|nao lembro|sei nao|pula|pular|depois eu vejo|nao tem|nenhum|deixa sem|sem)\\b");
   }

   // Whole numbers without decimals, otherwise with a decimal comma.
   public static String formatNumber(double value) {
      // For example, 2.0 prints as "2" and 2.5 as "2,5".
      if (value == Math.floor(value)) {
         return String.valueOf((long)value);
      }
      return StringsKt.replace(String.valueOf(value), '.', ',', false);
   }

   // Separates numbers from units and writes decimal separators as 'p' before normalizing the text.
   public static String normalize(String text) {
      // "500mg" becomes "500 mg", so the \b boundaries in the patterns see the number and the unit
      // as separate words.
      String spaced = new Regex("(?<=\\d)(?=[a-zA-Z\u00b5])").replace(text, " ");
      // "1.500 mg" is 1500: a dot before the last three digits of a number separates the thousands.
      spaced = Pattern.compile("(?<![\\d.,])([1-9]\\d{0,2})\\.(?=\\d{3}(?!\\d))").matcher(spaced).replaceAll("$1");
      Pattern decimalPattern = Pattern.compile("(\\d)[.,](\\d)");
      // "2,5 mg" becomes "2p5 mg", a single token that the \d+p\d+ checks in this class recognize.
      String withDecimals = decimalPattern.matcher(spaced).replaceAll("$1p$2");
      return TextSimilarity.normalizeText(withDecimals);
   }

   // Reads a short spoken quantity answer; returns null when it is not just a number.
   public static Double parseQuantity(String slot) {
      // Accepts only answers made entirely of number material: "tomo duas" gives 2.0, while "duas
      // comprimidos" returns null because "comprimidos" is not a number word.
      String normalized = normalize(slot);
      // Only one leading filler word is removed, and only at the start of the text.
      Pattern leadPattern = Pattern.compile("^(sao|e|tomo|toma|tomar|so|apenas)\\s+");
      String withoutLead = leadPattern.matcher(normalized).replaceAll("");
      Pattern trailPattern = Pattern.compile("\\s+(de cada vez|cada vez|por vez)$");
      String withoutTrail = trailPattern.matcher(withoutLead).replaceAll("");
      String trimmed = StringsKt.trim(withoutTrail).toString();
      Iterable parts = StringsKt.split(trimmed, new char[]{' '}, false, 0);
      ArrayList words = new ArrayList();

      for (Object part : parts) {
         if (!StringsKt.isBlank((String)part)) {
            words.add(part);
         }
      }

      // Empty answers and answers longer than six words are rejected outright.
      if (!words.isEmpty() && words.size() <= 6) {
         if (!StringsKt.endsWith(trimmed, " e meio", false) && !StringsKt.endsWith(trimmed, " e meia", false)) {
            if (!words.isEmpty()) {
               for (Object element : words) {
                  String word = (String)element;
                  if (!NUMBER_WORD_SET.contains(word) && StringsKt.toDoubleOrNull(word) == null) {
                     Pattern decimalPattern = Pattern.compile("\\d+p\\d+");
                     if (!decimalPattern.matcher(word).matches()) {
                        return null;
                     }
                  }
               }
            }

            // Kept only inside the open range 0 to 1000, so "zero" returns null.
            Double value = parseNumber(trimmed);
            if (value != null) {
               double amount = value;
               if (amount > 0.0 && amount < 1000.0) {
                  return value;
               }
            }
         } else {
            // "um e meio" parses "um" as 1.0 and returns 1.5; this branch skips the word check
            // because parseNumber itself returns null on an unknown word.
            Double value = parseNumber(StringsKt.removeSuffix(StringsKt.removeSuffix(trimmed, " e meio"), " e meia"));
            if (value != null) {
               return value + 0.5;
            }
         }
      }
      return null;
   }

   /**
    * Returns a MedicationDose whose parts may each be null independently: the quantity is found
    * here, and the form and strength are read from the raw slot by their own methods.
    */
   public static MedicationDose parseDose(String slot) {
      String normalized = normalize(slot);
      Double quantity;
      if (HALF_DOSE_PATTERN.find(normalized, 0) != null) {
         // "um comprimido e meio" gives 1.5 directly.
         quantity = 1.5;
      } else {
         MatchResult match = QUANTITY_PATTERN.find(normalized, 0);
         if (match != null) {
            Double number = parseNumber((String)match.getGroupValues().get(1));
            if (number != null) {
               double value = number;
               // Kotlin reports an unmatched group as an empty string, so the half is added only
               // when "e meio" followed the unit: "dois comprimidos e meio" gives 2.5.
               if (!StringsKt.isBlank((CharSequence)match.getGroupValues().get(3))) {
                  value += 0.5;
               }
               quantity = value;
               // Values outside the open range 0 to 1000 leave the quantity null.
               if (!(value > 0.0) || !(value < 1000.0)) {
                  quantity = null;
               }
            } else {
               quantity = null;
            }
         } else {
            quantity = null;
         }
      }

      FormType formType = detectFormType(slot);
      String strength = parseStrength(slot);
      return new MedicationDose(formType, quantity, strength);
   }

   /**
    * Returns the form of the first pattern that matches anywhere in the normalized text, or null;
    * "comprimido ou capsula" gives TABLET because tablets are listed first.
    */
   public static FormType detectFormType(String text) {
      String normalized = normalize(text);
      Iterator<Pair<Regex, FormType>> iterator = FORM_PATTERNS.iterator();
      Pair<Regex, FormType> found = null;

      while (iterator.hasNext()) {
         Pair<Regex, FormType> candidate = iterator.next();
         if (candidate.getFirst().containsMatchIn(normalized)) {
            found = candidate;
            break;
         }
      }

      return found != null ? found.getSecond() : null;
   }

   /**
    * Returns text such as "500 mg" or "2,5 mg", or null when no strength is found or its value
    * lies outside the range above 0 and up to 100000.
    */
   public static String parseStrength(String text) {
      String normalized = normalize(text);
      MatchResult match = STRENGTH_PATTERN.find(normalized, 0);
      if (match != null) {
         Double value = parseNumber((String)match.getGroupValues().get(1));
         // "doze e meio mg" is 12,5: the half found alone ("meio mg") goes with the number said before it.
         MatchResult before = ((String)match.getGroupValues().get(1)).startsWith("mei") ? new Regex("(\\d+|[a-z]+(?: e [a-z]+)*) e $").find(normalized.substring(0, match.getRange().getFirst()), 0) : null;
         Double whole = before != null ? parseNumber((String)before.getGroupValues().get(1)) : null;
         // When no number precedes it, a lone "meio mg" keeps the value 0.5.
         if (whole != null) value = whole + 0.5;
         if (value != null) {
            double v = value;
            if (!(v <= 0.0) && !(v > 100000.0)) {
               String unitRaw = (String)match.getGroupValues().get(2);
               String unit = "g";
               // Both gram forms and "g" keep "g", the milligram and microgram words become "mg"
               // and "mcg", and the default catches "mg ml" and "mg por ml" as "mg/ml".
               switch (unitRaw) {
                  case "gramas":
                     break;
                  case "miligrama":
                     unit = "mg";
                     break;
                  case "microgramas":
                     unit = "mcg";
                     break;
                  case "g":
                     break;
                  case "mg":
                     unit = "mg";
                     break;
                  case "mcg":
                     unit = "mcg";
                     break;
                  case "grama":
                     break;
                  case "miligramas":
                     unit = "mg";
                     break;
                  case "micrograma":
                     unit = "mcg";
                     break;
                  default:
                     unit = "mg/ml";
                     break;
               }
               // "2p5 mg" reaches here as 2.5 and is returned as "2,5 mg".
               return formatNumber(v) + " " + unit;
            }
         }
      }
      return null;
   }

   // Parses digits, 'p' decimals, "meio"/"meia" or Portuguese number words such as "dois mil e quinhentos".
   public static Double parseNumber(String text) {
      // A comma is turned into a dot, so "2,5" parses as 2.5.
      String cleaned = StringsKt.replace(StringsKt.trim(text).toString(), ',', '.', false);
      Pattern decimalPattern = Pattern.compile("\\d+p\\d+");
      if (decimalPattern.matcher(cleaned).matches()) {
         String withDot = cleaned.replace('p', '.');
         return StringsKt.toDoubleOrNull(withDot);
      }

      Number number = StringsKt.toDoubleOrNull(cleaned);
      if (number != null) {
         return number.doubleValue();
      }

      // "meio" and "meia" skip the word loop and return 0.5 at the end.
      if (!cleaned.equals("meio") && !cleaned.equals("meia")) {
         Iterable parts = StringsKt.split(cleaned, new char[]{' '}, false, 0);
         ArrayList words = new ArrayList();

         for (Object part : parts) {
            if (!StringsKt.isBlank((String)part)) {
               words.add(part);
            }
         }

         // "dois mil e quinhentos" runs 2, then 2 * 1000 = 2000, skips "e", then adds 500 for
         // 2500.
         boolean foundNumber = false;
         int total = 0;
         for (Object element : words) {
            String word = (String)element;
            if (!Intrinsics.areEqual(word, "e")) {
               if (Intrinsics.areEqual(word, "mil")) {
                  // A leading "mil" counts as one thousand, so "mil e duzentos" gives 1200.
                  if (total == 0) {
                     total = 1;
                  }
                  total *= 1000;
               } else {
                  int wordValue;
                  if (NUMBER_WORDS.get(word) != null) {
                     wordValue = ((Number)MapsKt.getValue(NUMBER_WORDS, word)).intValue();
                  } else if (TENS_WORDS.get(word) != null) {
                     wordValue = ((Number)MapsKt.getValue(TENS_WORDS, word)).intValue();
                  } else {
                     if (HUNDREDS_WORDS.get(word) == null) {
                        // Any word outside the three maps makes the whole text unreadable as a
                        // number.
                        return null;
                     }
                     wordValue = ((Number)MapsKt.getValue(HUNDREDS_WORDS, word)).intValue();
                  }
                  total += wordValue;
               }
               foundNumber = true;
            }
         }

         // Text with nothing but "e" found no number word and returns null.
         if (foundNumber) {
            return (double)total;
         }
         return null;
      }
      return 0.5;
   }

   // Spells out unit abbreviations as Portuguese words.
   public static String expandUnits(String text) {
      // The lookbehind leaves "21 mg" and "0,1 mg" plural, and (?!/) keeps "1 mg/ml" for the
      // per-millilitre rule.
      text = text.replaceAll("(?<![\\d,])1 mg\\b(?!/)", "1 miligrama").replaceAll("(?<![\\d,])1 g\\b", "1 grama"); // one, in the singular
      // The innermost replacement handles "mg/ml" first, because \bmg\b would otherwise match
      // inside it; "g" comes last, and \b keeps it from matching letters inside the words already
      // written.
      return new Regex("\\bg\\b").replace(
            new Regex("\\bmcg\\b").replace(new Regex("\\bmg\\b").replace(new Regex("\\bmg/ml\\b").replace(text, "miligramas por mililitro"), "miligramas"),
            "microgramas"), "gramas");
   }
}
