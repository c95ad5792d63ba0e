/*
 * Holds one theme's name; the tests build lists of these for MainActivity.themes.
 */
package unnamed;

public class ThemeItem {
    public String name;

    public ThemeItem(String name) {
        this.name = name;
    }
}
