/*
 * Launcher base screen. onCreate shows the splash layout and calls the subclass's loadData. It
 * then posts gotoMain on the splash root to run one second later, which opens MainActivity and
 * closes this screen.
 */
package android.app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.valsavia.specialword.databinding.SplashUiBinding;
import com.valsavia.specialword.ui.MainActivity;

/**
 * Launcher base: shows the splash, lets the subclass load its data, then opens MainActivity.
 */
public abstract class WelcomeActivity extends BaseAppCompatActivity {

    /** How long the splash stays, in milliseconds. */
    public static final long SPLASH_MILLIS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashUiBinding binding = SplashUiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // loadData runs directly on the main thread before the delay is posted, so any time it
        // takes lengthens the splash.
        loadData();
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                gotoMain();
            }
        }, SPLASH_MILLIS);
    }

    public abstract void loadData();

    public void gotoMain() {
        // The posted runnable still fires if the screen was closed during the delay; this check
        // stops it from opening MainActivity then.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing takes the splash off the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }
}
