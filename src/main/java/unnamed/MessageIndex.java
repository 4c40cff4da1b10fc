/*
 * Picks the contact or conversation that a spoken or typed name refers to. resolve scores
 * primaryCandidates and entries through scoreCandidates and keeps scores of at least 0.78. Only
 * when none pass does it score fallbackCandidates, without conversations. Candidates share one map
 * key per contact address, so a contact and its matched conversation count once, at the higher
 * score. The best score wins outright unless others lie within 0.08 of it; in that case up to
 * three are offered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import android.util.Pair;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Resolvedor de destino (contato ou conversa) a partir de um nome em texto transcrito.
 *
 * Os candidatos principais e as conversas conhecidas são pontuados primeiro; os candidatos de
 * fallback só são considerados quando nenhum deles atinge a pontuação mínima.
 */
public final class MessageIndex {

  /**
   * Contacts scored first, together with entries; also the list findByNameOrAlias searches by
   * phone name and alias.
   */
  public final List<ContactRecord> primaryCandidates;
  /**
   * Known conversations; groups and individual chats are told apart by isGroup.
   */
  public final List<StoredItem> entries;
  /**
   * Contacts scored only when nothing from the first two lists reaches 0.78; also the only list
   * findByName searches.
   */
  public final List<ContactRecord> fallbackCandidates;

  /**
   * Builds an index with no conversations and no fallback contacts, so resolve can only match
   * aliasContacts.
   */
  public MessageIndex(List<ContactRecord> aliasContacts) {
    this(aliasContacts, Collections.emptyList(), Collections.emptyList());
  }

  public MessageIndex(
      List<ContactRecord> primaryCandidates,
      List<StoredItem> entries,
      List<ContactRecord> fallbackCandidates) {
    this.primaryCandidates = primaryCandidates;
    this.entries = entries;
    this.fallbackCandidates = fallbackCandidates;
  }

  /**
   * Scores a candidate name a against a phrase b from 0 to 1, and a phonetic match lifts the score
   * to 0.97. The part of a before its first space (all of a if it has none) counts when it has at
   * least 3 characters. If it matches b exactly, closely or phonetically, the score rises to 0.90;
   * otherwise it adds at most firstScore × 0.88, capped at 0.77, just under resolve's 0.78 cut.
   * Example: a "ana maria" with b "ana" gives at least 0.90.
   */
  public static double similarity(String a, String b) {
    double score = a.equals(b) ? 1.0 : TextSimilarity.similarity(a, b);
    if (score < 0.97 && TextSimilarity.phoneticMatch(a, b)) score = 0.97;

    String first = StringsKt.substringBefore(a, ' ', a);
    if (first.length() >= 3) {
      double firstScore = TextSimilarity.similarity(first, b);
      if (first.equals(b) || firstScore >= 0.90 || TextSimilarity.phoneticMatch(first, b)) {
        score = Math.max(score, 0.90);
      } else {
        score = Math.max(score, Math.min(firstScore * 0.88, 0.77));
      }
    }

    return score;
  }

  /**
   * Keeps only the highest-scoring candidate per key; on an equal score the one stored first
   * stays, since the test is strict.
   */
  public static void putBestScore(
      HashMap<String, Pair<Double, TargetChannel>> scores,
      String key,
      double score,
      TargetChannel candidate) {
    Pair<Double, TargetChannel> current = scores.get(key);
    if (current == null || current.first < score) {
      scores.put(key, new Pair<>(score, candidate));
    }
  }

  /**
   * Nome do contato do ponto de vista de quem recebe a mensagem: um rótulo possessivo do dono
   * do aparelho ("minha esposa") vira possessivo do receptor ("sua esposa"). Feminino quando o
   * rótulo começa com "minha", masculino nos demais possessivos.
   */
  public static ResolvedName describeCandidate(ContactRecord contact) {
    // The chat title is checked before the aliases, and the first label that starts with "meu " or
    // "minha " after normalizing is used.
    List<String> names = new ArrayList<>();
    names.add(contact.chatTitle);
    names.addAll(contact.aliases);
    String matchedPossessive = null;
    for (String name : names) {
      String normalized = TextSimilarity.normalizeText(name);
      if (normalized.startsWith("meu ") || normalized.startsWith("minha ")) {
        matchedPossessive = name;
        break;
      }
    }
    String displayName;
    ContactKind contactKind;
    boolean receiverReference;
    if (matchedPossessive != null) {
      displayName = StringsKt.trim(matchedPossessive).toString();
      displayName = RegexHelpers.replace("^(?i)meu\\b", displayName, "seu");
      displayName = RegexHelpers.replace("^(?i)minha\\b", displayName, "sua");
      // The kind comes from the normalized label here, not from contact.contactKind.
      contactKind =
          TextSimilarity.normalizeText(matchedPossessive).startsWith("minha")
              ? ContactKind.FEMININE
              : ContactKind.MASCULINE;
      receiverReference = true;
    } else {
      // Without a possessive label, the chat title is shown, or the phone name when the title is
      // blank, and the contact's own kind is kept.
      displayName =
          StringsKt.isBlank(contact.chatTitle) ? contact.phoneName : contact.chatTitle;
      contactKind = contact.contactKind;
      receiverReference = false;
    }
    return new ResolvedName(displayName, contactKind, receiverReference);
  }

  /**
   * Exact match on the normalized phone name among fallbackCandidates only; the first match in
   * list order wins, and a name that normalizes to empty returns null.
   */
  public final ContactRecord findByName(String name) {
    String normalizedName = TextSimilarity.normalizeText(name);
    if (normalizedName.length() == 0) return null;

    List<ContactRecord> matches = new ArrayList<>();

    for (ContactRecord contact : fallbackCandidates) {
      if (TextSimilarity.normalizeText(contact.phoneName).equals(normalizedName)) {
        matches.add(contact);
      }
    }

    return matches.isEmpty() ? null : matches.get(0);
  }

  /**
   * Search order: phone names of primaryCandidates, then their aliases, then the fallback contact
   * with that phone name, mapped back through importedKey to the primary contact that shares it
   * when there is one. Each step returns its first match in list order.
   */
  public final ContactRecord findByNameOrAlias(String name) {
    String normalizedName = TextSimilarity.normalizeText(name);
    if (normalizedName.length() == 0) return null;

    List<ContactRecord> matches = new ArrayList<>();
    Iterable<ContactRecord> list = primaryCandidates;

    for (ContactRecord contact : list) {
      if (TextSimilarity.normalizeText(contact.phoneName).equals(normalizedName)) {
        matches.add(contact);
      }
    }

    if (!matches.isEmpty()) {
      return matches.get(0);
    }

    List<ContactRecord> aliasMatches = new ArrayList<>();

    for (ContactRecord contact : list) {
      List<String> aliases = contact.aliases;
      if (aliases == null || !aliases.isEmpty()) {
        for (String alias : aliases) {
          if (TextSimilarity.normalizeText(alias).equals(normalizedName)) {
            aliasMatches.add(contact);
            break;
          }
        }
      }
    }

    if (!aliasMatches.isEmpty()) {
      return aliasMatches.get(0);
    }

    // The phone book's copy of a family member imported from it is that family member, also once
    // the family wrote another name for them.
    ContactRecord inBook = findByName(name);
    if (inBook != null && inBook.importedKey != null) {
      for (ContactRecord contact : list) {
        if (inBook.importedKey.equals(contact.importedKey)) return contact;
      }
    }

    // With no primary contact sharing its importedKey, the fallback record itself is returned, or
    // null if there is none.
    return findByName(name);
  }

  /** Conversa individual mais recente cujo nome coincide com o do contato. */
  public final StoredItem latestEntryFor(ContactRecord contact) {
    // Compared with normalized chat names; only individual chats can match.
    String contactName = TextSimilarity.normalizeText(contact.phoneName);

    List<StoredItem> matches = new ArrayList<>();

    for (StoredItem entry : entries) {
      if (!entry.isGroup
          && TextSimilarity.normalizeText(entry.chatName).equals(contactName)) {
        matches.add(entry);
      }
    }
    // A family member imported from the phone book also owns the conversation under the phone book's name.
    for (StoredItem entry : entries) {
      // Chats already matched are skipped so none is added twice. The rest are resolved by name or
      // alias and kept when they resolve to this contact's id, which costs one findByNameOrAlias
      // call per remaining individual chat.
      ContactRecord owner = entry.isGroup || matches.contains(entry) ? null : findByNameOrAlias(entry.chatName);
      if (owner != null && owner.id == contact.id) matches.add(entry);
    }

    StoredItem latest = null;
    for (StoredItem match : matches) {
      // The strict comparison keeps the earliest-listed entry among equal timestamps; null is
      // returned when nothing matched.
      if (latest == null || latest.timestamp < match.timestamp) {
        latest = match;
      }
    }
    return latest;
  }

  public final List<Pair<Double, TargetChannel>> scoreCandidates(
      String target,
      List<ContactRecord> aliasContacts,
      List<StoredItem> activeEntries) {
    final String phrase = TextSimilarity.normalizeText(target);
    if (phrase.length() == 0) {
      return Collections.emptyList();
    }

    // The word "grupo" anywhere in the phrase limits scoring to group conversations and skips
    // contacts.
    boolean groupRequested = groupWordPattern.containsMatchIn(phrase);
    // Leading articles, prepositions and "grupo" are stripped, so "pro grupo da familia" becomes
    // "familia". A phrase made only of such words yields no candidates.
    String cleanedPhrase = StringCleaner.stripGroupPrefix(phrase);
    if (cleanedPhrase.length() == 0) {
      return Collections.emptyList();
    }

    // The variants are the cleaned phrase and, when it starts with a possessive, the phrase
    // without it: "minha mae" tries both "minha mae" and "mae". Empty variants are dropped.
    List<String> phraseVariants =
        Arrays.asList(cleanedPhrase, StringCleaner.stripPossessive(cleanedPhrase))
            .stream()
            .filter(it -> it.length() > 0)
            .collect(Collectors.toList());

    HashMap<String, Pair<Double, TargetChannel>> scores = new HashMap<>();

    if (!groupRequested) {
      for (ContactRecord contact : aliasContacts) {
        List<String> allNames =
            new ArrayList<>(Arrays.asList(contact.phoneName, contact.chatTitle));
        allNames.addAll(contact.aliases);
        List<String> names =
            allNames.stream()
                .filter(it -> !StringsKt.isBlank(it))
                .collect(Collectors.toList());

        double matchScore = 0.0;

        // A contact's score is the best similarity of any form of its names (raw, without prefix,
        // without possessive) against any phrase variant.
        for (String name : names) {
          for (String variant :
              Arrays.asList(
                  TextSimilarity.normalizeText(name),
                  StringCleaner.stripGroupPrefix(TextSimilarity.normalizeText(name)),
                  StringCleaner.stripPossessive(
                      StringCleaner.stripGroupPrefix(TextSimilarity.normalizeText(name))))) {
            if (variant.length() == 0) continue;
            for (String variantCode : phraseVariants) {
              matchScore = Math.max(matchScore, similarity(variant, variantCode));
            }
          }
        }

        // The contact's latest individual chat, if it has one, gives the target its conversation
        // id and display chat name; otherwise the phone name is used.
        final StoredItem entry = latestEntryFor(contact);

        TargetChannel describedTarget =
            new TargetChannel(
                describeCandidate(contact),
                entry != null ? entry.id : null,
                contact,
                false,
                entry != null ? entry.chatName : contact.phoneName);

        // The key "c"+address is the same one the conversation loop uses for a chat that resolves
        // to this contact, so the two compete for one slot.
        putBestScore(scores, KeyBuilder.build("c", contact.address), matchScore, describedTarget);
      }
    }

    for (StoredItem entry : activeEntries) {
      if (groupRequested && !entry.isGroup) continue;

      String entryLabel = TextSimilarity.normalizeText(entry.chatName);
      String baseSearch = cleanedPhrase;

      // Group names get plain text similarity with no first-name or phonetic lift, while
      // individual chats use similarity. Only cleanedPhrase is compared here, not the variant
      // without the possessive.
      double score =
          entry.isGroup
              ? (entryLabel.equals(baseSearch)
                  ? 1.0
                  : TextSimilarity.similarity(entryLabel, baseSearch))
              : similarity(entryLabel, baseSearch);

      ContactRecord resolvedContact = entry.isGroup ? null : findByNameOrAlias(entry.chatName);
      // Chats that resolve to no contact, including every group, are keyed "v"+id so each stays
      // separate.
      String candidateKey =
          resolvedContact != null
              ? KeyBuilder.build("c", resolvedContact.address)
              : "v".concat(entry.id);
      ResolvedName displayName;

      if (resolvedContact != null) {
        displayName = describeCandidate(resolvedContact);
      } else {
        displayName = new ResolvedName(entry.chatName, ContactKind.UNKNOWN, false);
      }

      TargetChannel candidate =
          new TargetChannel(displayName, entry.id, resolvedContact, entry.isGroup, entry.chatName);

      putBestScore(scores, candidateKey, score, candidate);
    }

    // Sorted highest score first; resolve relies on this to take the best candidate from index 0.
    List<Pair<Double, TargetChannel>> list = new ArrayList<>(scores.values());
    list.sort(new DescendingScoreComparator());
    return list;
  }

  public final ResolutionResult resolve(String target) {
    List<Pair<Double, TargetChannel>> scores =
        scoreCandidates(target, primaryCandidates, entries);

    List<Pair<Double, TargetChannel>> filtered = new ArrayList<>();
    for (Pair<Double, TargetChannel> score : scores) {
      // Scores below 0.78 are dropped.
      if (score.first >= 0.78) filtered.add(score);
    }
    scores = filtered;

    if (scores.isEmpty()) {
      // Fallback contacts are scored only when no primary contact or conversation passed, and with
      // no conversations.
      List<Pair<Double, TargetChannel>> fallbackScores =
          scoreCandidates(target, fallbackCandidates, Collections.emptyList());

      List<Pair<Double, TargetChannel>> result = new ArrayList<>();
      for (Pair<Double, TargetChannel> score : fallbackScores) {
        if (score.first >= 0.78) result.add(score);
      }
      scores = result;
    }

    if (scores.isEmpty()) {
      return ResolutionResult.Unresolved.INSTANCE;
    }

    final Pair<Double, TargetChannel> best = scores.get(0);

    List<Pair<Double, TargetChannel>> remaining = new ArrayList<>();
    for (Pair<Double, TargetChannel> score : scores) {
      // Candidates within 0.08 of the best stay in contention, and the best itself always does.
      // Example: scores 0.95, 0.90 and 0.80 keep the first two, so the result is ambiguous.
      double difference = best.first - score.first;
      if (difference < 0.08) {
        remaining.add(score);
      }
    }

    boolean ambiguous = remaining.size() != 1;

    // Com vários candidatos próximos, um único acerto exato ainda decide.
    if (ambiguous && best.first >= 0.999) {
      // Example: scores 1.0 and 0.95 resolve to the 1.0 candidate, while two scores of 1.0 stay
      // ambiguous.
      int perfectMatchCount = 0;
      for (Pair<Double, TargetChannel> score : remaining) {
        if (score.first >= 0.999) perfectMatchCount++;
      }
      ambiguous = perfectMatchCount != 1;
    }

    if (!ambiguous) {
      return new ResolutionResult.Single(best.second);
    }

    // Up to three close candidates are offered, in descending score order.
    List<TargetChannel> multiple =
        remaining.stream()
            .limit(3)
            .map(it -> it.second)
            .collect(Collectors.toList());

    return new ResolutionResult.Multiple(multiple);
  }

  /**
   * Returns the trimmed target with UNKNOWN kind when no contact matches it by name or alias.
   */
  public final ResolvedName describe(final String target) {
    ContactRecord contact = findByNameOrAlias(target);
    if (contact == null) {
      return new ResolvedName(
          StringsKt.trim(target).toString(), ContactKind.UNKNOWN, false);
    }
    return describeCandidate(contact);
  }

  public static final class StringCleaner {
    /**
     * Trims, removes any run of leading function words, then removes a leftover leading "grupo"
     * with its optional "da/do/de…", and trims again.
     */
    public static String stripGroupPrefix(String text) {
      String result =
          groupPrefixPattern.replace(StringsKt.trim(text).toString(), "");

      Pattern pattern = Pattern.compile("^grupo\\s+((da|do|de|dos|das)\\s+)?");
      result = pattern.matcher(result).replaceAll("");
      return StringsKt.trim(result).toString();
    }

    /**
     * Removes only one leading possessive: "minha mae" becomes "mae".
     */
    public static String stripPossessive(String text) {
      Pattern pattern = Pattern.compile("^(meu|minha|meus|minhas)\\s+");
      String result = pattern.matcher(text).replaceAll("");
      return StringsKt.trim(result).toString();
    }
  }

  public static final Regex groupWordPattern = new Regex("\\bgrupo\\b");

  /**
   * The trailing + removes chained words in one pass, so "para o joao" becomes "joao".
   */
  public static final Regex groupPrefixPattern =
      new Regex(
          "^((o|a|os|as|do|da|dos|das|de|pro|pra|pros|pras|para"
              + "|ao|aos|seu|sua|grupo|no|na|nos|nas)\\s+)+");
}
