/*
 * Empty subclass of DialogFactory that adds nothing to what it inherits.
 */
package com.lanvalix.md.dialog;

public class DialogHelper extends DialogFactory {

}
