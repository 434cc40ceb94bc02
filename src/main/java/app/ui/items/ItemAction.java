/*
 * Actions an item can offer, each declared with a numeric id and a label.
 */
package app.ui.items;

public enum ItemAction {
    DOWNLOAD(0,"DOWNLOAD"),
    INSTALL(1,"INSTALL"),
    RATE_US(2,"RATE US");

    ItemAction(int id, String label) {
    }
}
