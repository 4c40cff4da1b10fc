// Stands in for Compose text's intl Locale, as its saver restores it (ByteSwitchFunction's last case
// is Compose's LocaleList saver); Compose keeps that saver internal.
package unnamed;

/** One item restored from its saved form. */
public interface ListItem {
}
