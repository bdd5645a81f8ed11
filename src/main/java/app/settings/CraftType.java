package app.settings;

/** Fahrzeugtyp: Motorboot oder Kanu. */
public enum CraftType { MOTORBOAT, CANOE }
