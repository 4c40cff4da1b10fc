/*
 * Turns the plain text of a scanned page into a DocumentFacts record, and turns such a record into
 * a Portuguese answer. parse first splits the text into trimmed non-blank lines and builds one
 * normalized copy of the whole text. The type rules read the normalized copy. Amounts, dates,
 * payee, issuer line and barcode are scanned over the non-blank list, so "the line above" always
 * means the previous non-blank line. The shared label patterns serve both the amount and the date
 * passes. describe only reads a finished DocumentFacts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

// analisa um documento escaneado e decide o que ele é, quanto custa,
// para quem é e quando vence. a ordem das regras importa: a primeira
// que casa decide o tipo do documento.
public final class BillParser {

    /**
     * Group 1 is the number after "R$" and an optional space. The alternatives are tried left to
     * right: dotted thousands with comma cents, plain digits with comma cents, dotted thousands
     * without cents, then bare digits. So "R$ 1.234,56" yields "1.234,56", "R$ 1234,56" falls
     * through to the second alternative, and "R$ 50" yields "50".
     */
    public static final Regex amountPattern = RegexFactory.create("R\\$\\s?(\\d{1,3}(?:\\.\\d{3})*,\\d{2}|\\d+,\\d{2}|\\d{1,3}(?:\\.\\d{3})+|\\d+)");

    /**
     * The groups are day (1 to 31), month (1 to 12) and an optional two- or four-digit year. Each
     * separator may be "/", "." or "-", and the two separators need not match. Day and month are
     * not checked against each other, so "31/02" matches. "5/3" yields day 5, month 3 and an empty
     * year group.
     */
    public static final Regex datePattern = RegexFactory.create("\\b(0?[1-9]|[12]\\d|3[01])[/.-](0?[1-9]|1[0-2])(?:[/.-](\\d{4}|\\d{2}))?\\b");

    /**
     * Tested on raw line text: the text before a date on its line, a label taken from the line
     * above an amount, and the line above a date.
     */
    public static final Regex dueLabelPattern = RegexFactory.create("\\b(vencimento|venc\\.?|vencto|vence em|pagar at[ée]|data de vencimento|pagável até|pagavel ate)\\b");

    /**
     * The bare word "total" is included, so any label containing it qualifies. parse uses this
     * pattern both to accept a label from the line above and to choose the total.
     */
    public static final Regex totalLabelPattern = RegexFactory.create("\\b(total a pagar|valor a pagar|valor do documento|valor cobrado|total da fatura|valor total|total geral|total)\\b");

    /**
     * The pattern must match a whole line: a leading title word, an optional ":" or "-", then
     * group 2 of 3 to 60 characters taken as the name. "cliente: 12345" also matches, and parse
     * later drops it because the name has no letter.
     */
    public static final Regex payeePattern = RegexFactory.create("^\\s*(para|destinat[áa]rio|cliente|nome|pagador|titular|sr\\.?|sra\\.?|senhor|senhora|ao sr\\.?|\u00e0 sra\\.?|a sra\\.?|paciente)\\s*[:\\-]?\\s*(.{3,60})$");

    /**
     * The pattern is a digit, then at least 38 digits, spaces, dots or hyphens, then a digit,
     * giving a run of 40 or more characters. Separators count toward that length, which is why
     * parse also counts real digits.
     */
    public static final Regex longDigitsPattern = new Regex("(\\d[\\d .-]{38,}\\d)");

    // as palavras-chave sao casadas contra o texto normalizado; valores,
    // datas e nomes vem das linhas originais.
    public static DocumentFacts parse(String rawText) {
        Iterable rawLines = StringUtils.lines(rawText);
        ArrayList lines = new ArrayList<>(IterableUtils.collectionSizeOrDefault(rawLines, 10));
        for (String line : (Iterable<String>) rawLines) {
            lines.add(StringUtils.trim(line).toString());
        }
        ArrayList nonBlank = new ArrayList<>();
        int lineCount = lines.size();
        int lineIndex = 0;
        while (lineIndex < lineCount) {
            Object line = lines.get(lineIndex);
            lineIndex++;
            // Whitespace-only lines are empty after the trim and are dropped. Every later "line
            // above" lookup indexes this list, so blank lines between a label and its value are
            // skipped over.
            if (((String) line).length() > 0) {
                nonBlank.add(line);
            }
        }
        String normalized = TextSimilarity.normalizeText(rawText);

        Pattern energyPattern = Pattern.compile("\\b(kwh|energia eletrica|cemig|enel|copel|celesc|coelba|equatorial|energisa|neoenergia|light|cpfl|elektro|consumo de energia)\\b");
        BillType kind;
        // Text containing both "kwh" and "m3" becomes ENERGY_BILL, because this rule is tried
        // before the water rule.
        if (energyPattern.matcher(normalized).find()) {
            kind = BillType.ENERGY_BILL;
        } else if (RegexUtil.containsMatch("\\b(copasa|sabesp|saae|sanepar|embasa|cedae|agua e esgoto|abastecimento de agua|consumo de agua|m3)\\b", normalized)) {
            kind = BillType.WATER_BILL;
        } else if (RegexUtil.containsMatch("\\b(vivo|claro|tim|oi fibra|banda larga|plano movel|telefonia)\\b", normalized)
                && RegexUtil.containsMatch("\\b(fatura|vencimento|total)\\b", normalized)) {
            kind = BillType.PHONE_BILL;
        } else if (RegexUtil.containsMatch("\\b(linha digitavel|beneficiario|pagador|nosso numero|codigo de barras|ficha de compensacao)\\b", normalized)) {
            kind = BillType.BOLETO;
        } else if (SequencesKt.count(new Regex("\\b(receita|receituario|uso oral|uso topico|uso adulto|uso pediatrico|posologia|comprimidos?|capsulas?|drageas?|tomar|mg|ml|gotas|crm|farmacia|farmaceutico|medicamento|venda sob prescricao|registro ms)\\b").findAll(normalized, 0)) >= 2) {
            kind = BillType.PRESCRIPTION;
        } else if (RegexUtil.containsMatch("\\b(prezad[oa]|atenciosamente|comunicamos|informamos|cordialmente|comunicado|aviso|convocacao|notificacao)\\b", normalized)) {
            kind = BillType.LETTER;
        } else if (RegexUtil.containsMatch("\\b(cardapio|porcao|refeicao|prato|bebidas|lanches|sobremesa|pizza)\\b", normalized)) {
            kind = BillType.MENU;
        } else if (SequencesKt.count(new Regex("\\b(validade|val|lote|ingredientes|fabricacao|fab|peso liquido|conservar|informacao nutricional)\\b").findAll(normalized, 0)) >= 2) {
            kind = BillType.PACKAGE;
        } else {
            // linhas que terminam com um horario, como mensagens de conversa
            int clockLines;
            if (nonBlank.isEmpty()) {
                clockLines = 0;
            } else {
                int count = nonBlank.size();
                clockLines = 0;
                int clockIndex = 0;
                while (clockIndex < count) {
                    Object item = nonBlank.get(clockIndex);
                    clockIndex++;
                    String line = (String) item;
                    // Hour 0 to 23 and a two-digit minute must sit at the end of the line, after
                    // optional spaces. "ok 9:41" counts and "9:41 ok" does not.
                    Pattern clockPattern = Pattern.compile("\\b([01]?\\d|2[0-3]):[0-5]\\d\\s*$");
                    // The increment does the counting; the comparison with zero only trips on int
                    // overflow.
                    if (clockPattern.matcher(line).find() && ++clockLines < 0) {
                        ArrayUtil.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Two or more lines ending in a time, or any status word, give CHAT_SCREENSHOT. One
            // timed line with no status word stays GENERIC.
            kind = clockLines < 2 && !RegexUtil.containsMatch("\\b(digitando|online|visto por ultimo)\\b", normalized) ? BillType.GENERIC : BillType.CHAT_SCREENSHOT;
        }

        // every money amount on the document, in reading order. each one keeps the text
        // before it on its own line as a label or, when there is none, the line above
        // if that line is a total or due-date label.
        ArrayList money = new ArrayList<>();
        int nonBlankCount = nonBlank.size();
        int currentLine = 0;
        int moneyLineIndex = 0;
        while (moneyLineIndex < nonBlankCount) {
            Object item = nonBlank.get(moneyLineIndex);
            moneyLineIndex++;
            int nextLine = currentLine + 1;
            if (currentLine < 0) {
                ArrayUtil.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            Sequence amountMatches = amountPattern.findAll(line, 0);
            Iterator matches = amountMatches.iterator();
            while (matches.hasNext()) {
                MatchResult match = (MatchResult) matches.next();
                List<String> ones = PortugueseNumberWords.ONES;
                // Amounts that parseMoneyToCents returns as null are skipped, so money holds only
                // parsed values.
                Long cents = PortugueseNumberWords.parseMoneyToCents((String) match.getGroupValues().get(1));
                if (cents != null) {
                    long centsValue = cents;
                    String label = textBeforeIndex(match.getRange().getFirst(), line);
                    // A prefix on the amount's own line is kept without testing it against any
                    // label pattern. textBeforeIndex gives null only when that prefix is under 2
                    // or over 60 characters.
                    if (label == null) {
                        // Example: a line "total a pagar" followed by a line "R$ 95,00" gives that
                        // amount the label "total a pagar".
                        label = (String) CollectionUtils.getOrNull(currentLine - 1, nonBlank);
                        if (label == null || !totalLabelPattern.containsMatchIn(label) && !dueLabelPattern.containsMatchIn(label)) {
                            label = null;
                        }
                    }
                    // The last argument is the whole match, "R$" included.
                    money.add(new MoneyHit(label != null ? StringUtils.trim(label).toString() : null, centsValue, match.getValue()));
                }
            }
            currentLine = nextLine;
        }
        MoneyHit total = null;
        int moneyCount = money.size();
        int moneyIndex = 0;
        while (moneyIndex < moneyCount) {
            MoneyHit hit = (MoneyHit) money.get(moneyIndex);
            moneyIndex++;
            String label = hit.label;
            // The first total-labelled amount wins, even if later ones are labelled too. A
            // due-date label taken from the line above does not qualify here.
            if (label != null && totalLabelPattern.containsMatchIn(label)) {
                total = hit;
                break;
            }
        }
        // With no total label the last amount read becomes the total, so total is null only when
        // money is empty. Example: unlabelled "R$ 80,00" then "R$ 95,00" gives 95,00.
        if (total == null) {
            total = (MoneyHit) CollectionUtils.lastOrNull(money);
        }

        // every date on the document; the first one labelled as a due date, on its own
        // line or on the line above, becomes the due date.
        ArrayList dates = new ArrayList<>();
        DateHit dueDate = null;
        int dateLine = 0;
        int dateLineIndex = 0;
        while (dateLineIndex < nonBlankCount) {
            Object item = nonBlank.get(dateLineIndex);
            dateLineIndex++;
            int nextLine = dateLine + 1;
            if (dateLine < 0) {
                ArrayUtil.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            Sequence dateSequence = datePattern.findAll(line, 0);
            Iterator dateMatches = dateSequence.iterator();
            while (dateMatches.hasNext()) {
                MatchResult match = (MatchResult) dateMatches.next();
                Object yearGroup = match.getGroupValues().get(3);
                // The optional year group shows up as an empty string when absent; it is turned
                // into null here so the DateHit gets no year.
                if (((String) yearGroup).length() <= 0) {
                    yearGroup = null;
                }
                String yearText = (String) yearGroup;
                Integer year;
                if (yearText != null) {
                    // Two-digit years are read as 2000-based: "24" gives 2024 and "99" gives 2099.
                    year = yearText.length() == 2 ? Integer.parseInt(yearText) + 2000 : Integer.parseInt(yearText);
                } else {
                    year = null;
                }
                // Every date is stored, labelled or not. Its own-line label follows the same
                // 2-to-60 character rule as amounts.
                DateHit hit = new DateHit(textBeforeIndex(match.getRange().getFirst(), line), Integer.parseInt((String) match.getGroupValues().get(1)),
                        Integer.parseInt((String) match.getGroupValues().get(2)), year, match.getValue());
                dates.add(hit);
                boolean labelled;
                // The same-line due test looks at the full text before the date, without the
                // length limit that textBeforeIndex applies.
                if (!dueLabelPattern.containsMatchIn(line.substring(0, match.getRange().getFirst()))) {
                    String previous = (String) CollectionUtils.getOrNull(dateLine - 1, nonBlank);
                    if (previous == null) {
                        previous = "";
                    }
                    if (dueLabelPattern.containsMatchIn(previous)) {
                        String previousLine = (String) CollectionUtils.getOrNull(dateLine - 1, nonBlank);
                        if (previousLine == null) {
                            previousLine = "";
                        }
                        // A label on the line above counts only when that line has no date of its
                        // own. So after "vencimento 10/05", a next line "emissao 01/05" is not
                        // marked as due.
                        labelled = !datePattern.containsMatchIn(previousLine);
                    } else {
                        labelled = false;
                    }
                } else {
                    labelled = true;
                }
                // Only the first labelled date becomes dueDate; later ones stay in dates only.
                if (dueDate == null && labelled) {
                    dueDate = hit;
                }
            }
            dateLine = nextLine;
        }

        String recipient;
        int recipientIndex = 0;
        int recipientCount = nonBlank.size();
        do {
            if (recipientIndex >= recipientCount) {
                recipient = null;
                break;
            }
            String line = (String) nonBlank.get(recipientIndex);
            recipientIndex++;
            // Lines are tried in order, and the first one matching the whole payee pattern ends
            // the search.
            MatchResult found = payeePattern.find(line, 0);
            String name;
            if (found != null && (name = (String) found.getGroupValues().get(2)) != null) {
                recipient = StringUtils.trim(name).toString();
            } else {
                recipient = null;
            }
        } while (recipient == null);
        // um nome precisa ter pelo menos uma letra
        hasLetter: {
            // Only that first match is checked. A name without letters clears recipient instead of
            // letting the search go on to later lines.
            if (recipient != null) {
                for (int c = 0; c < recipient.length(); c++) {
                    if (Character.isLetter(recipient.charAt(c))) {
                        break hasLetter;
                    }
                }
            }
            recipient = null;
        }

        // Brands are tried in this list order, each as a whole word in the normalized text. The
        // first one found is kept, so a page naming two of them takes the one listed earlier.
        Iterator brands = ArrayUtil.listOf(new String[]{"cemig", "enel", "copel", "celesc", "coelba", "equatorial", "energisa",
                "neoenergia", "cpfl", "light", "copasa", "sabesp", "saae", "sanepar", "embasa", "cedae", "vivo",
                "claro", "tim", "inss", "prefeitura", "receita federal", "detran", "correios"}).iterator();
        Object brandMatch;
        Pattern brandPattern;
        do {
            if (!brands.hasNext()) {
                brandMatch = null;
                break;
            }
            brandMatch = brands.next();
            brandPattern = Pattern.compile("\\b" + (String) brandMatch + "\\b");
        } while (!brandPattern.matcher(normalized).find());
        String brand = (String) brandMatch;
        String issuer;
        if (brand != null) {
            int brandLineCount = nonBlank.size();
            int brandLineIndex = 0;
            Object brandLine;
            do {
                if (brandLineIndex >= brandLineCount) {
                    brandLine = null;
                    break;
                }
                brandLine = nonBlank.get(brandLineIndex);
                brandLineIndex++;
            } while (!StringUtils.contains(TextSimilarity.normalizeText((String) brandLine), brand, false));
            String line = (String) brandLine;
            // The issuer is that line cut by StringTrimmer.take to 40 and trimmed. When no single
            // line contains the brand, the brand in upper case is used.
            if (line == null || (issuer = StringUtils.trim(StringTrimmer.take(40, line)).toString()) == null) {
                issuer = brand.toUpperCase(Locale.ROOT);
            }
        } else {
            issuer = null;
        }

        // uma linha com uma sequencia de pelo menos 40 digitos
        boolean hasBarcode;
        barcode: {
            if (!nonBlank.isEmpty()) {
                int barcodeCount = nonBlank.size();
                int barcodeIndex = 0;
                while (barcodeIndex < barcodeCount) {
                    Object item = nonBlank.get(barcodeIndex);
                    barcodeIndex++;
                    String line = (String) item;
                    // The regex alone accepts runs padded with separators, so the digits on the
                    // whole line are counted as well. Example: 47 digits split by dots and spaces
                    // pass, while 30 digits spread over a 45-character run fail unless the rest of
                    // the line adds ten more.
                    if (longDigitsPattern.containsMatchIn(line)) {
                        int digits = 0;
                        for (int c = 0; c < line.length(); c++) {
                            if (Character.isDigit(line.charAt(c))) {
                                digits++;
                            }
                        }
                        if (digits >= 40) {
                            hasBarcode = true;
                            break barcode;
                        }
                    }
                }
            }
            hasBarcode = false;
        }

        // total and dueDate are elements of the money and dates lists passed beside them, and both
        // lists are in reading order.
        return new DocumentFacts(kind,
                issuer,
                recipient,
                total,
                money,
                dueDate,
                dates,
                hasBarcode);
    }

    // frase em portugues que responde, sobre o documento, o que foi pedido.
    public static String describe(ReportKind mode, DocumentFacts facts) {
        String str;
        ArrayList amounts = facts.amounts;
        MoneyHit total = facts.total;
        ArrayList dates = facts.dates;
        // The branch is chosen by the ReportKind ordinal, so reordering that enum's constants
        // changes which question each case answers.
        switch (mode.ordinal()) {
            case 0:
                // Case 0 answers the amount. With no total it lists up to four amounts through
                // MoneyLabelAdapter when there are two or more; otherwise it says none was found.
                if (total == null) {
                    if (amounts.size() > 1) {
                        str = "Aparecem vários valores: " + CollectionUtils.joinToString(CollectionUtils.take(amounts, 4), ", ", null, null, 0, new MoneyLabelAdapter((byte) 0), 30) + ". Não sei qual deles é o total.";
                    } else {
                        str = "Não encontrei nenhum valor em reais nesse papel.";
                    }
                } else {
                    List<String> list = PortugueseNumberWords.ONES;
                    // The total is spelled out in words from its cents, followed by its label run
                    // through ChatTextNormalizer when one exists.
                    str = "O valor é " + PortugueseNumberWords.centsToCurrencyWords(total.cents) + ((total.label != null) ? UrlUtils.prefixed(", na linha que diz ", ChatTextNormalizer.normalizeText(total.label)) : "") + ".";
                }
                break;
            case 1:
                // Case 1 prefers dueDate; failing that, it lists up to three dates through
                // DateLabelAdapter.
                DateHit due = facts.dueDate;
                if (due != null) {
                    str = "O vencimento é " + formatDueDate(due) + ".";
                } else if (!dates.isEmpty()) {
                    str = "Não achei a palavra vencimento. As datas que aparecem são: " + CollectionUtils.joinToString(CollectionUtils.take(dates, 3), ", ", null, null, 0, new DateLabelAdapter((byte) 0), 30) + ".";
                } else {
                    str = "Não encontrei data nesse papel.";
                }
                break;
            case 2:
                // Case 2 reports the recipient, or offers to read the whole text when parse found
                // none.
                String str4 = facts.recipient;
                if (str4 != null) {
                    str = "Está no nome de " + ChatTextNormalizer.normalizeText(str4) + ".";
                    break;
                } else {
                    str = "Não encontrei para quem é. Quer que eu leia o texto todo?";
                    break;
                }
            case 3:
                // Case 3 names the type by displayName and appends the issuer when one is known.
                str = "Parece ser " + facts.kind.displayName + ((facts.issuer != null) ? UrlUtils.prefixed(", de ", StringUtils.replaceChar(ChatTextNormalizer.normalizeText(facts.issuer), '.')) : "") + ".";
                break;
            default:
                // Any ordinal beyond 3 goes to ErrorThrower.fail.
                ErrorThrower.fail();
                return null;
        }
        return str;
    }

    /**
     * Returns the trimmed text before end, passed through replaceChar with ':' and '-' and trimmed
     * again. It returns null unless the result is 2 to 60 characters long, so an amount at the
     * start of its line, or a one-letter prefix, gives null. end must lie within s, or substring
     * throws.
     */
    public static String textBeforeIndex(int end, String s) {
        String str = StringUtils.trim(s.substring(0, end)).toString();
        String collapsed = StringUtils.trim(StringUtils.replaceChar(str, ':', '-')).toString();
        String limited = null;
        if ((2 <= collapsed.length() && collapsed.length() < 61)) {
            limited = collapsed;
        }
        return limited;
    }

    /**
     * The date is spelled out through formatDayOfMonth, falling back to the text as printed when
     * that returns null.
     */
    public static String formatDueDate(DateHit date) {
        List<String> list = PortugueseNumberWords.ONES;
        String formatDayOfMonth = PortugueseNumberWords.formatDayOfMonth(date.day, date.month, date.year);
        if (formatDayOfMonth == null) {
            return date.raw;
        }
        return formatDayOfMonth;
    }
}
