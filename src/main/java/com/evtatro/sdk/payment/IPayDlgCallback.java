/*
 * Implementers receive the dialog's three button presses through sure, cancel and neutral.
 */
package com.evtatro.sdk.payment;

/**
 * Button callbacks of {@link PayDlgActivity}.
 */
public interface IPayDlgCallback {

    void sure();

    void cancel();

    void neutral();
}
