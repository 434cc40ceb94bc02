/*
 * Shares one NavController across the app; it must be set before any presenter navigates.
 */
package app.ads;

import androidx.navigation.NavController;

public enum NavigationHolder {
    INSTANCE;

    public NavController navController;

}
