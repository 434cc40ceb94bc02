/*
 * Immutable value that pairs an ItemAction with a file and a display caption.
 */
package app.ui.items;

import java.io.File;

public class ActionFile {
    public final File file;
    public final String caption;
    public final ItemAction action;

    public ActionFile(ItemAction action, File file, String iconUrl, String caption) {
        this.action = action;
        this.caption = caption;
        this.file = file;
    }
}
