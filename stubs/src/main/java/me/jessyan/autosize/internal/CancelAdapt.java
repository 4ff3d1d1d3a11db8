package me.jessyan.autosize.internal;

/**
 * Stand-in for AndroidAutoSize's marker: an activity that implements it is left unscaled.
 */
public interface CancelAdapt {
}
