package modules.patient.base.core.http.model;

/**
 * One drug of a health record, sent and read back as JSON (name, usage, dosage).
 */
public final class DrugInfo {
    private final String name;

    private final String usage;

    private final String dosage;

    public DrugInfo(String name, String usage, String dosage) {
        this.name = name;
        this.usage = usage;
        this.dosage = dosage;
    }

    public final String getName() {
        return name;
    }

    public final String getUsage() {
        return usage;
    }

    public final String getDosage() {
        return dosage;
    }
}
