package app.ui;

/** Which text handle a selection request is for (foundation's internal text Handle). */
public enum HandleType {
    Cursor
}
