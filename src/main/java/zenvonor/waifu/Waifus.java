/*
 * Holds a fixed, ordered list of waifu variants and answers lookups on it by key. The static block
 * indexes the list into a map once at class load. get, exists and nameOf lowercase their argument
 * before consulting that map, so lookups ignore case. Unknown or null keys never fail in get or
 * nameOf; they resolve to the first list entry, which defaultKey also reports.
 */
package zenvonor.waifu;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Registry of waifu variants. Keys also name the variant textures. */
public final class Waifus {

    /**
     * One variant: key is the lowercase identifier used in lookups, and name is the display text;
     * names need not be unique, since lucy_2 and yor_2 reuse Lucy and Yor.
     */
    public record Waifu(String key, String name) {}

    /**
     * Immutable and non-empty, so ALL.get(0) in get and defaultKey always succeeds; this order is
     * the one all, keys and the fallback follow. Every key here is lowercase, which the
     * lowercasing lookups rely on.
     */
    private static final List<Waifu> ALL = List.of(
        new Waifu("albedo", "Albedo"), new Waifu("android_18", "Android 18"),
        new Waifu("artoria", "Artoria"), new Waifu("asuka", "Asuka"),
        new Waifu("asuna", "Asuna"), new Waifu("athanasia", "Athanasia"),
        new Waifu("aubrey", "Aubrey"), new Waifu("birdy", "Birdy"),
        new Waifu("chisato", "Chisato"), new Waifu("collei", "Collei"),
        new Waifu("cosette", "Cosette"), new Waifu("daki", "Daki"),
        new Waifu("elf", "Elf"), new Waifu("elizabeth", "Elizabeth"),
        new Waifu("elizabeth_2", "Elizabeth 2"), new Waifu("emilia", "Emilia"),
        new Waifu("eris", "Eris"), new Waifu("fubuki", "Fubuki"),
        new Waifu("futaba", "Futaba"), new Waifu("gawr", "Gawr"),
        new Waifu("hatsune", "Hatsune"), new Waifu("himiko", "Himiko"),
        new Waifu("hinata", "Hinata"), new Waifu("ikumi", "Ikumi"),
        new Waifu("ikuyo", "Ikuyo"), new Waifu("inoue", "Inoue"),
        new Waifu("irene", "Irene"), new Waifu("jennette", "Jennette"),
        new Waifu("kaede", "Kaede"), new Waifu("kanao", "Kanao"),
        new Waifu("kanna", "Kanna"), new Waifu("kanoe", "Kanoe"),
        new Waifu("kitagawa", "Kitagawa"), new Waifu("klee", "Klee"),
        new Waifu("komi", "Komi"), new Waifu("konan", "Konan"),
        new Waifu("kyoka", "Kyoka"), new Waifu("kyoko", "Kyoko"),
        new Waifu("lucoa", "Lucoa"), new Waifu("lucy", "Lucy"),
        new Waifu("lucy_2", "Lucy"), new Waifu("lumine", "Lumine"),
        new Waifu("maki", "Maki"), new Waifu("makima", "Makima"),
        new Waifu("marisa", "Marisa"), new Waifu("megumin", "Megumin"),
        new Waifu("mikasa", "Mikasa"), new Waifu("miku", "Miku"),
        new Waifu("misa", "Misa"), new Waifu("misty", "Misty"),
        new Waifu("mitaka", "Mitaka"), new Waifu("mitsuri", "Mitsuri"),
        new Waifu("miu", "Miu"), new Waifu("monet", "Monet"),
        new Waifu("mukago", "Mukago"), new Waifu("nagatoro", "Nagatoro"),
        new Waifu("narutakk", "Narutakk"), new Waifu("nezuko", "Nezuko"),
        new Waifu("nice", "Nice"), new Waifu("nijika", "Nijika"),
        new Waifu("nilou", "Nilou"), new Waifu("perona", "Perona"),
        new Waifu("phos", "Phos"), new Waifu("power", "Power"),
        new Waifu("rachel", "Rachel"), new Waifu("ram", "Ram"),
        new Waifu("rei", "Rei"), new Waifu("rem", "Rem"),
        new Waifu("reze", "Reze"), new Waifu("rikka", "Rikka"),
        new Waifu("rin", "Rin"), new Waifu("robin", "Robin"),
        new Waifu("rui", "Rui"), new Waifu("rumia", "Rumia"),
        new Waifu("ryo", "Ryo"), new Waifu("saihara", "Saihara"),
        new Waifu("sakura", "Sakura"), new Waifu("satone", "Satone"),
        new Waifu("seiun", "Seiun"), new Waifu("shea", "Shea"),
        new Waifu("shikimori", "Shikimori"), new Waifu("shinoa", "Shinoa"),
        new Waifu("shinobu", "Shinobu"), new Waifu("shun", "Shun"),
        new Waifu("siesta", "Siesta"), new Waifu("sinon", "Sinon"),
        new Waifu("sistine", "Sistine"), new Waifu("sugar", "Sugar"),
        new Waifu("suma", "Suma"), new Waifu("tamako", "Tamako"),
        new Waifu("tohru", "Tohru"), new Waifu("tokisaki", "Tokisaki"),
        new Waifu("tomoko", "Tomoko"), new Waifu("tsuyu", "Tsuyu"),
        new Waifu("yoko", "Yoko"), new Waifu("yor", "Yor"),
        new Waifu("yor_2", "Yor"), new Waifu("yumeko", "Yumeko"),
        new Waifu("yuno", "Yuno"), new Waifu("zero_two", "Zero Two")
    );

    /**
     * Insertion-ordered index from key to entry, filled once below and not modified afterwards.
     */
    private static final Map<String, Waifu> BY_KEY = new LinkedHashMap<>();
    static {
        // A repeated key would silently replace the earlier entry here, so keys must stay unique.
        for (Waifu wf : ALL) BY_KEY.put(wf.key(), wf);
    }

    private Waifus() {}

    public static List<Waifu> all() { return ALL; }

    public static List<String> keys() {
        // Builds a fresh unmodifiable list on each call, in list order.
        return ALL.stream().map(Waifu::key).toList();
    }

    /** Returns the waifu for a key, falling back to the first waifu. */
    public static Waifu get(String key) {
        // Lowercasing with Locale.ROOT keeps the result independent of the default locale; for
        // example "REM" finds rem. A null key is looked up as an empty string, which no entry
        // uses.
        Waifu wf = BY_KEY.get(key == null ? "" : key.toLowerCase(Locale.ROOT));
        // Any miss falls back to albedo, the first entry, so callers cannot tell a bad key from a
        // real one here; exists makes that distinction.
        return wf == null ? ALL.get(0) : wf;
    }

    public static boolean exists(String key) {
        // Same case-insensitive match as get, but null or unknown keys give false instead of a
        // fallback.
        return key != null && BY_KEY.containsKey(key.toLowerCase(Locale.ROOT));
    }

    public static String nameOf(String key) {
        // Inherits get's fallback, so nameOf("unknown") yields Albedo.
        return get(key).name();
    }

    /** The default key: the first entry. */
    public static String defaultKey() {
        return ALL.get(0).key();
    }
}
