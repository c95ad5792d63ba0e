/*
 * Holds one picture's name, which PictureAdapter uses as asset file name or URI.
 */
package unnamed;

public class PictureItem {
    public String name;

    public PictureItem(String name) {
        this.name = name;
    }
}
