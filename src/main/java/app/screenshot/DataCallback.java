package app.screenshot;

import java.util.List;

/**
 * Delivers a list of strings on success. onFailure carries no details.
 */
public interface DataCallback {

    void onSuccess(List<String> info);

    void onFailure();

}
