// Stand-in for the showcase library's text placements: only the one that the screens use.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    center
}
