/*
 * Contract for moving keyboard focus away from an element of type T in six directions; the four
 * arrow moves also take an extend flag.
 */
package com.telrator.ui.modeler.view.transform.graph.focus;

import org.jetbrains.annotations.NotNull;

public interface TgFocusNavigator<T>
{
    void traverseIn(@NotNull T currentElement);

    void traverseOut(@NotNull T currentElement);

    void traverseUp(@NotNull T currentElement, boolean extend);

    void traverseDown(@NotNull T currentElement, boolean extend);

    void traverseLeft(@NotNull T currentElement, boolean extend);

    void traverseRight(@NotNull T currentElement, boolean extend);

}
