/* Stand-in for PromptLibrary's PromptButtonListener (me.leefeng.promptlibrary): called when a sheet row is tapped. */
package me.leefeng.promptlibrary;

public interface PromptButtonListener {
    void onClick(PromptButton button);
}
