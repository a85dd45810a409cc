/*
 * Adapter that forwards every progress change to onProgress and ignores the start and stop of
 * touch tracking.
 */
package app.colorpicker.listener;

import android.widget.SeekBar;

/** Seek bar listener that hands on only the progress of each change. */
public abstract class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public abstract void onProgress(int progress);

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is dropped, so a setProgress call from code reaches onProgress as well.
        onProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
