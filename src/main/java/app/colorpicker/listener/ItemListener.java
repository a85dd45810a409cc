package app.colorpicker.listener;

import java.util.List;

/** Outcome of a permission request: denied items, or onReset when all were granted. */
public interface ItemListener {
    void onItemsUpdated(List<String> items);

    void onReset();
}
