package app.settings;

/** Alarm sound; its ordinal picks the raw sound in SoundPlayerKt.playSound: siren, beep, tone. Stored by name(). */
public enum AlarmSound { SIRENE, PIEP, TON }
