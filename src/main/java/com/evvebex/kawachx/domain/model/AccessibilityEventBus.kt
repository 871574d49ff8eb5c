/*
 * Holds SendEvent, a carrier for one mutable integer action code.
 */
package com.evvebex.kawachx.domain.model

object AccessibilityEventBus {
    class SendEvent(var action: Int)

}
