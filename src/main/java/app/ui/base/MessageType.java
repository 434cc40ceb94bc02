package app.ui.base;

/**
 * Message type for {@link BaseFragment#showMessage(MessageType, String, int)}
 */
public enum MessageType {
    /**
     * Each constant selects one branch of BaseFragment.showMessage.
     */
    ERROR,
    SUCCESS,
    WARNING,
    INFO,
    NORMAL
}
