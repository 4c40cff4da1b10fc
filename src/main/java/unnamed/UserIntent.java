/*
 * Recognised user requests, each a class implementing this interface. Requests with no data are
 * singletons reached through INSTANCE. Requests with data are immutable holders of a Payload, Day,
 * ReadFilter, AskKind, String or boolean. Each variant defines equals, hashCode and toString from
 * its fields, so two intents with equal fields compare equal and print as Name(field=value).
 * Nullable fields are compared with Intrinsics.areEqual, which treats two nulls as equal, while
 * Day, ReadFilter and AskKind fields are compared by reference with ==.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intents recognised from what the user said.
 */
public interface UserIntent {
    /**
     * Field-less intent: equals accepts any Greeting object, not just INSTANCE, so comparing with
     * equals or instanceof gives the same answer.
     */
    final class Greeting implements UserIntent {
        public static final Greeting INSTANCE = new Greeting();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Greeting;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashCode consistent with equals, which treats all Greeting
            // objects as one value.
            return 670630074;
        }

        @Override
        public String toString() {
            return "Greeting";
        }
    }

    /**
     * Same singleton equality as Greeting, but only for Thanks objects.
     */
    final class Thanks implements UserIntent {
        public static final Thanks INSTANCE = new Thanks();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Thanks;
        }

        @Override
        public int hashCode() {
            return -1987304566;
        }

        @Override
        public String toString() {
            return "Thanks";
        }
    }

    /**
     * Yes and No are separate classes, so Yes.INSTANCE never equals No.INSTANCE even though
     * neither holds data.
     */
    final class Yes implements UserIntent {
        public static final Yes INSTANCE = new Yes();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Yes;
        }

        @Override
        public int hashCode() {
            return 1617380806;
        }

        @Override
        public String toString() {
            return "Yes";
        }
    }

    /**
     * Field-less answer intent; equals checks only the class, so any No object matches.
     */
    final class No implements UserIntent {
        public static final No INSTANCE = new No();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof No;
        }

        @Override
        public int hashCode() {
            return -1748942078;
        }

        @Override
        public String toString() {
            return "No";
        }
    }

    /**
     * Field-less intent; a new Later() would still equal INSTANCE and share its fixed hash.
     */
    final class Later implements UserIntent {
        public static final Later INSTANCE = new Later();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Later;
        }

        @Override
        public int hashCode() {
            return -487327317;
        }

        @Override
        public String toString() {
            return "Later";
        }
    }

    /**
     * Field-less intent whose equality depends only on being a Stop.
     */
    final class Stop implements UserIntent {
        public static final Stop INSTANCE = new Stop();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Stop;
        }

        @Override
        public int hashCode() {
            return -1400966909;
        }

        @Override
        public String toString() {
            // Prints the bare name without parentheses because there are no fields to show.
            return "Stop";
        }
    }

    final class Repeat implements UserIntent {
        public static final Repeat INSTANCE = new Repeat();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Repeat;
        }

        @Override
        public int hashCode() {
            return -2046895524;
        }

        @Override
        public String toString() {
            return "Repeat";
        }
    }

    /**
     * Field-less intent; its fixed hash differs from every other singleton's hash shown here.
     */
    final class Help implements UserIntent {
        public static final Help INSTANCE = new Help();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Help;
        }

        @Override
        public int hashCode() {
            return -1401309118;
        }

        @Override
        public String toString() {
            return "Help";
        }
    }

    /**
     * Request holding a ReadFilter plus an optional sender and an optional day; from and day may
     * be null, filter may not.
     */
    final class Read implements UserIntent {
        /**
         * Compared with == and hashed without a null check, so it must be non-null.
         */
        public final ReadFilter filter;

        /**
         * May be null: equals uses Intrinsics.areEqual and hashCode maps null to 0.
         */
        public final Payload from;

        /**
         * May be null; compared with ==, so two Read objects match only when they hold the same
         * Day instance or both hold null.
         */
        public final Day day;
        /**
         * Stores its arguments as given, with no checks.
         */
        public Read(ReadFilter filter, Payload from, Day day) { this.filter = filter; this.from = from; this.day = day; }
        // Bit 2 of defaults leaves "from" unset; "day" is always unset here.
        public Read(ReadFilter filter, Payload from, int defaults) { this(filter, (defaults & 2) != 0 ? null : from, null); }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Read)) return false;
            Read that = (Read) other;
            if (filter != that.filter) return false;
            if (!Intrinsics.areEqual(from, that.from)) return false;
            return day == that.day;
        }

        @Override
        public int hashCode() {
            // Folds filter, from and day in that order with multiplier 31, so with null from and
            // day the result is 961 times the filter hash.
            int result = filter.hashCode() * 31;
            result = (result + (from == null ? 0 : from.hashCode())) * 31;
            return result + (day != null ? day.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Read(filter=" + filter + ", from=" + from + ", day=" + day + ")";
        }
    }

    /**
     * Request naming one Day. The day must be non-null because hashCode dereferences it.
     */
    final class WhoOnDay implements UserIntent {
        public final Day day;
        public WhoOnDay(Day day) { this.day = day; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof WhoOnDay)) return false;
            // Reference comparison, so equal-looking but distinct Day objects make two WhoOnDay
            // values unequal.
            return day == ((WhoOnDay) other).day;
        }

        @Override
        public int hashCode() {
            return day.hashCode();
        }

        @Override
        public String toString() {
            return "WhoOnDay(day=" + day + ")";
        }
    }

    /**
     * Request with an optional sender and day. Summarize(null, null) is a valid value, equals any
     * other Summarize(null, null) and hashes to 0.
     */
    final class Summarize implements UserIntent {
        public final Payload from;

        public final Day day;
        public Summarize(Payload from, Day day) { this.from = from; this.day = day; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Summarize)) return false;
            Summarize that = (Summarize) other;
            if (!Intrinsics.areEqual(from, that.from)) return false;
            return day == that.day;
        }

        @Override
        public int hashCode() {
            // Hash is 31 times the from hash plus the day hash, each taken as 0 when null.
            int result = (from == null ? 0 : from.hashCode()) * 31;
            return result + (day != null ? day.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Summarize(from=" + from + ", day=" + day + ")";
        }
    }

    /**
     * Field-less intent; Next and Previous are separate classes and never equal each other.
     */
    final class Next implements UserIntent {
        public static final Next INSTANCE = new Next();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Next;
        }

        @Override
        public int hashCode() {
            return -1401129996;
        }

        @Override
        public String toString() {
            return "Next";
        }
    }

    final class Previous implements UserIntent {
        public static final Previous INSTANCE = new Previous();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Previous;
        }

        @Override
        public int hashCode() {
            return -808567944;
        }

        @Override
        public String toString() {
            return "Previous";
        }
    }

    /**
     * Faster, Slower, Louder and Quieter are separate singletons; none equals another because each
     * equals checks only its own class.
     */
    final class Faster implements UserIntent {
        public static final Faster INSTANCE = new Faster();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Faster;
        }

        @Override
        public int hashCode() {
            return 1900931786;
        }

        @Override
        public String toString() {
            return "Faster";
        }
    }

    final class Slower implements UserIntent {
        public static final Slower INSTANCE = new Slower();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Slower;
        }

        @Override
        public int hashCode() {
            return -2011814097;
        }

        @Override
        public String toString() {
            return "Slower";
        }
    }

    final class Louder implements UserIntent {
        public static final Louder INSTANCE = new Louder();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Louder;
        }

        @Override
        public int hashCode() {
            return 2085680192;
        }

        @Override
        public String toString() {
            return "Louder";
        }
    }

    final class Quieter implements UserIntent {
        public static final Quieter INSTANCE = new Quieter();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof Quieter;
        }

        @Override
        public int hashCode() {
            return 534864192;
        }

        @Override
        public String toString() {
            return "Quieter";
        }
    }

    /**
     * Field-less intent; equality rests on the class alone.
     */
    final class OpenCamera implements UserIntent {
        public static final OpenCamera INSTANCE = new OpenCamera();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof OpenCamera;
        }

        @Override
        public int hashCode() {
            return 260561488;
        }

        @Override
        public String toString() {
            return "OpenCamera";
        }
    }

    /**
     * Request with an optional target, optional text and a question flag; all three take part in
     * equals and hashCode.
     */
    final class Reply implements UserIntent {
        public final Payload target;

        public final String content;

        /**
         * Primitive, so it always has a value; two Replies that differ only here are unequal.
         */
        public final boolean isQuestion;
        public Reply(Payload target, String content, boolean isQuestion) {
            this.target = target; this.content = content; this.isQuestion = isQuestion;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Reply)) return false;
            Reply that = (Reply) other;
            if (!Intrinsics.areEqual(target, that.target)) return false;
            if (!Intrinsics.areEqual(content, that.content)) return false;
            return isQuestion == that.isQuestion;
        }

        @Override
        public int hashCode() {
            int result = (target == null ? 0 : target.hashCode()) * 31;
            result = (result + (content != null ? content.hashCode() : 0)) * 31;
            // Boolean.hashCode gives 1231 for true and 1237 for false, so with null target and
            // content the hash is just that value.
            return Boolean.hashCode(isQuestion) + result;
        }

        @Override
        public String toString() {
            return "Reply(target=" + target + ", content=" + content + ", isQuestion=" + isQuestion + ")";
        }
    }

    /**
     * Holds one nullable text; a null content hashes to 0 and equals another Correct whose content
     * is also null.
     */
    final class Correct implements UserIntent {
        public final String content;

        public Correct(String content) {
            this.content = content;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Correct)) return false;
            return Intrinsics.areEqual(content, ((Correct) other).content);
        }

        @Override
        public int hashCode() {
            return content == null ? 0 : content.hashCode();
        }

        @Override
        public String toString() {
            return "Correct(content=" + content + ")";
        }
    }

    /**
     * Holds one nullable target; equality and hash follow it alone, with null hashing to 0.
     */
    final class Call implements UserIntent {
        public final Payload target;

        public Call(Payload target) {
            this.target = target;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Call)) return false;
            return Intrinsics.areEqual(target, ((Call) other).target);
        }

        @Override
        public int hashCode() {
            return target == null ? 0 : target.hashCode();
        }

        @Override
        public String toString() {
            return "Call(target=" + target + ")";
        }
    }

    /**
     * Holds one text. Unlike Correct, equals and hashCode call methods on text directly, so text
     * must be non-null.
     */
    final class Unknown implements UserIntent {
        public final String text;

        public Unknown(String text) {
            this.text = text;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Unknown)) return false;
            return text.equals(((Unknown) other).text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }

        @Override
        public String toString() {
            return "Unknown(text=" + text + ")";
        }
    }

    /**
     * Holds an optional sender; AnyNew(null) is a valid value equal to any other AnyNew(null).
     */
    final class AnyNew implements UserIntent {
        public final Payload from;

        public AnyNew(Payload from) {
            this.from = from;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AnyNew)) return false;
            return Intrinsics.areEqual(from, ((AnyNew) other).from);
        }

        @Override
        public int hashCode() {
            return from == null ? 0 : from.hashCode();
        }

        @Override
        public String toString() {
            return "AnyNew(from=" + from + ")";
        }
    }

    /**
     * equals tolerates a null content through Intrinsics.areEqual. hashCode calls
     * content.hashCode(), however, so content must be non-null wherever an Append is hashed, for
     * example as a HashMap key or HashSet element.
     */
    final class Append implements UserIntent {
        public final String content;

        public Append(String content) {
            this.content = content;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Append)) return false;
            return Intrinsics.areEqual(content, ((Append) other).content);
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }

        @Override
        public String toString() {
            return "Append(content=" + content + ")";
        }
    }

    /**
     * Field-less intent; equals accepts any WhoSent object.
     */
    final class WhoSent implements UserIntent {
        public static final WhoSent INSTANCE = new WhoSent();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof WhoSent;
        }

        @Override
        public int hashCode() {
            return 1197730773;
        }

        @Override
        public String toString() {
            return "WhoSent";
        }
    }

    /**
     * ClockDate and ClockTime are separate singletons with different fixed hashes, so they stay
     * distinct as map keys.
     */
    final class ClockDate implements UserIntent {
        public static final ClockDate INSTANCE = new ClockDate();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof ClockDate;
        }

        @Override
        public int hashCode() {
            return 601036923;
        }

        @Override
        public String toString() {
            return "ClockDate";
        }
    }

    final class ClockTime implements UserIntent {
        public static final ClockTime INSTANCE = new ClockTime();

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof ClockTime;
        }

        @Override
        public int hashCode() {
            return 601521050;
        }

        @Override
        public String toString() {
            return "ClockTime";
        }
    }

    /**
     * Request holding an AskKind. The kind is compared with == and must be non-null because
     * hashCode dereferences it.
     */
    final class Ask implements UserIntent {
        public final AskKind kind;

        public Ask(AskKind kind) {
            this.kind = kind;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Ask)) return false;
            return kind == ((Ask) other).kind;
        }

        @Override
        public int hashCode() {
            return kind.hashCode();
        }

        @Override
        public String toString() {
            // Prints as Ask(kind=...) using the kind's own toString.
            return "Ask(kind=" + kind + ")";
        }
    }
}
