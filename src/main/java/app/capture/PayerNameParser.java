/*
 * Pulls a payer's name out of the notification text that follows an amount, as long as that text
 * starts with "de". It keeps up to six name words, removes trailing particles, and capitalises
 * each part. joinNameParts then shortens names longer than two parts: for example, "de Ana María
 * López, gracias" stops at the comma after "López" and returns "Ana María".
 */
package app.capture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lambdas.ParsingLambdas;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class PayerNameParser {
   public static final Regex dePrefixRegex;
   public static final Regex nameRegex;
   public static final Set particles;

   // Collects the capitalised words following "de", allowing lowercase particles
   // only when a capitalised word or another particle comes next.
   public static final String parsePayerName(String afterAmount) {
      // The prefix must sit at the very start, after optional whitespace; otherwise there is no
      // name.
      MatchResult de = dePrefixRegex.find(afterAmount, 0);
      if (de == null) {
         return null;
      }
      String rest = afterAmount.substring(de.getRange().getLast() + 1);
      // Splits the rest on whitespace runs, keeping empty tokens; text with no whitespace stays a
      // single token.
      Pattern whitespace = Pattern.compile("\\s+");
      StringsKt.requireNonNegativeLimit(0);
      Matcher matcher = whitespace.matcher(rest);
      List tokens;
      if (!matcher.find()) {
         tokens = CollectionsKt.listOf(rest.toString());
      } else {
         ArrayList split = new ArrayList(10);
         int start = 0;
         do {
            split.add(rest.subSequence(start, matcher.start()).toString());
            start = matcher.end();
         } while (matcher.find());
         split.add(rest.subSequence(start, rest.length()).toString());
         tokens = split;
      }
      // Only the first 10 tokens are considered.
      List parts = CollectionsKt.take(tokens, 10);
      ArrayList words = new ArrayList();
      Iterator iterator = parts.iterator();
      int nextIndex = 0;
      boolean hadPunct;
      do {
         if (!iterator.hasNext()) {
            break;
         }
         nextIndex++;
         String raw = (String) iterator.next();
         // Trailing punctuation is stripped, but it also ends the name after this word.
         String word = StringsKt.trimEnd(raw, ',', '.', ';', ':', '!', '?');
         hadPunct = word.length() != raw.length();
         // A name word starts with a letter, has at most 31 characters made of letters,
         // apostrophes or hyphens, and begins with an uppercase letter.
         if (nameRegex.matches(word) && Character.isUpperCase(StringsKt.first(word))) {
            words.add(word);
         } else {
            String lower = word.toLowerCase(Locale.ROOT);
            // A particle is kept only after some name word and only if the next token starts with
            // an uppercase letter or is itself a particle, as in "de la Cruz"; any other token
            // ends the name.
            if (!particles.contains(lower) || words.isEmpty()) {
               break;
            }
            // nextIndex already points one past the current token, so this reads the following
            // token.
            String it = (String) CollectionsKt.getOrNull(parts, nextIndex);
            if (it == null) {
               break;
            }
            Character initial;
            if (it.length() == 0) {
               initial = null;
            } else {
               initial = it.charAt(0);
            }
            if (initial == null || !Character.isUpperCase(initial.charValue()) && !particles.contains(it.toLowerCase(Locale.ROOT))) {
               break;
            }
            String lower2 = word.toLowerCase(Locale.ROOT);
            words.add(lower2);
         }
      } while (!hadPunct && words.size() < 6);
      // Drops particles left at the end, for example "Ana de" becomes "Ana".
      while (!words.isEmpty() && particles.contains(CollectionsKt.last(words))) {
         words.remove(CollectionsKt.getLastIndex(words));
      }
      if (words.isEmpty()) {
         return null;
      }
      ArrayList display = new ArrayList(CollectionsKt.collectionSizeOrDefault(words, 10));
      Iterator wordIterator = words.iterator();
      while (wordIterator.hasNext()) {
         display.add(capitalizeNamePart((String) wordIterator.next()));
      }
      return joinNameParts(display);
   }

   public static final String joinNameParts(ArrayList display) {
      ArrayList kept = new ArrayList();
      Iterator iterator = display.iterator();
      while (iterator.hasNext()) {
         Object next = iterator.next();
         String it = (String) next;
         String lower = it.toLowerCase(Locale.ROOT);
         if (!particles.contains(lower)) {
            kept.add(next);
         }
      }
      // With more than two non-particle parts, three parts keep the first two and four or more
      // keep the first and third; for example, "Juan Carlos Pérez Gómez" gives "Juan Pérez".
      // Otherwise the full list is used with its particles, so "María de la Cruz" stays whole.
      List pick = kept.size() > 2 ? kept.size() == 3 ? CollectionsKt.listOf((String) kept.get(0), (String) kept.get(1)) : CollectionsKt.listOf((String) kept.get(0), (String) kept.get(2)) : display;
      return CollectionsKt.joinToString(pick, " ", "", "", -1, "...", null);
   }

   public static final String capitalizeNamePart(String part) {
      String lower = part.toLowerCase(Locale.ROOT);
      // Particles stay lowercase.
      if (particles.contains(lower)) {
         String lower2 = part.toLowerCase(Locale.ROOT);
         return lower2;
      }
      // Each hyphen-separated piece goes through the ParsingLambdas(3) transform and is joined
      // back with hyphens.
      return CollectionsKt.joinToString(StringsKt.split(part, new char[]{'-'}, false, 0), "-", "", "", -1, "...", new ParsingLambdas(3));
   }

   static {
      dePrefixRegex = new Regex("^\\s*de\\s+");
      nameRegex = new Regex("^[\\p{L}][\\p{L}'\u2019\\-]{0,30}$");
      particles = SetsKt.setOf("de", "del", "la", "las", "los", "y");
   }
}
