/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.evvebex.kawachx;

public final class KawachXApp_ComponentTreeDeps {
}
