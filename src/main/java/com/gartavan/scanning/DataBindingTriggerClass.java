package com.gartavan.scanning;

/**
 * Trigger class used by data binding.
 */
public class DataBindingTriggerClass {
}
