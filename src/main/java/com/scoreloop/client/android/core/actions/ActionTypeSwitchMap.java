/*
 * Builds a lookup table, indexed by ActionType ordinal, that gives VERIFY, CREATE, RESET and
 * UPDATE the codes 1 to 4; any other constant keeps 0.
 */
package com.scoreloop.client.android.core.actions;

class ActionTypeSwitchMap {

	static final int[] actionTypeOrdinals;

	static {
		actionTypeOrdinals = new int[ActionType.values().length];
		// Each entry is guarded on its own, so a constant missing at run time raises
		// NoSuchFieldError, leaves its slot at 0 and does not stop the remaining entries.
		try {
			actionTypeOrdinals[ActionType.VERIFY.ordinal()] = 1;
		} catch (final NoSuchFieldError ignored) {
		}
		try {
			actionTypeOrdinals[ActionType.CREATE.ordinal()] = 2;
		} catch (final NoSuchFieldError ignored) {
		}
		try {
			actionTypeOrdinals[ActionType.RESET.ordinal()] = 3;
		} catch (final NoSuchFieldError ignored) {
		}
		try {
			actionTypeOrdinals[ActionType.UPDATE.ordinal()] = 4;
		} catch (final NoSuchFieldError ignored) {
		}
	}
}
