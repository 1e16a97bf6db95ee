package picker;

/** An item a picker can list: its text and whether it is the current choice. */
public interface PickerItem {
    String getPickerViewText();

    boolean isPickerSelected();
}
