package app.settings;

/** How the saved batteries form one bank (Settings.bankMode). The labels follow the ordinal: Single, Parallel, Series. */
public enum BankMode { SINGLE, PARALLEL, SERIES }
