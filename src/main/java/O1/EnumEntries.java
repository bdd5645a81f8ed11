package O1;

/** kotlin.enums.EnumEntries (an enum's entries list) under its package's minified name. */
public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
