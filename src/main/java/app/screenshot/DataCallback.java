package app.screenshot;

import java.util.List;

/**
 * onSuccess carries nothing. onFailure delivers a list of strings.
 */
public interface DataCallback {

    void onSuccess();

    void onFailure(List<String> info);

}
