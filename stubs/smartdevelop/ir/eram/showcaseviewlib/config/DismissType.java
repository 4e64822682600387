// Stand-in for the showcase library's dismiss kinds: only the one that the screens use.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    anywhere
}
