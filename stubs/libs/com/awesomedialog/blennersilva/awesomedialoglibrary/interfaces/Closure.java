// Stands in for AwesomeDialog's Closure callback (no registry serves the library): the action a
// dialog button runs when pressed.
package com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces;

public interface Closure {
    void exec();
}
