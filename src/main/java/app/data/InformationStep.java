package app.data;

/**
 * The steps of the information screen in the order they are shown, numbered 1 to 7.
 */
public enum InformationStep {
    STEP_INFO_ONE(1),
    STEP_INFO_TWO(2),
    STEP_INFO_THREE(3),
    STEP_DOWNLOAD(4),
    STEP_INSTALL(5),
    STEP_ACTIVATE(6),
    STEP_TRY_OTHER_MOD(7);

    public final int index;

    InformationStep(int index) {
        this.index = index;
    }

    /**
     * The step numbered index, or null when no step has that number.
     */
    public static InformationStep fromIndex(int index) {
        // A linear scan over the seven constants. Each index is unique, so the first match is the
        // only match.
        for (InformationStep step : values()) {
            if (step.index == index) return step;
        }
        return null;
    }
}
