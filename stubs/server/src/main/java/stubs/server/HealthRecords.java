// Stand-in for the app's server: the health records a patient fills in before a consultation.
package stubs.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * addHealthRecord's 39 parameters make one record (UserHealthRecordResponse) and up to three
 * disease sections: hypertension (the plain names), hyperlipemia (the *Mia names) and heart
 * disease (the *Heart names and the four exam results). A section none of whose parameters came
 * is left out (null). Dates come as text and are kept as epoch millis, as the models read them.
 */
final class HealthRecords {
    private final Store store;

    HealthRecords(PortalServer server) {
        this.store = server.store;
        server.route("PUT|POST", "protal/hearlth/addHealthRecord", true, this::add);
        server.route("GET", "protal/hearlth/findHealthRecord", true, this::find);
    }

    private Object add(Call c) {
        Store.User u = c.user;
        long now = System.currentTimeMillis();
        Store.HealthRecord r = new Store.HealthRecord();
        r.id = store.nextId();
        r.userId = u.id;

        Map<String, Object> m = new LinkedHashMap<>();
        Long birthday = c.date("birthday");
        m.put("birthday", birthday == null ? 0L : birthday);
        m.put("conversationId", "");
        m.put("createdTime", now);
        m.put("drink", Boolean.TRUE.equals(c.bool("drink")));
        m.put("headImg", u.headerImg == null ? "" : u.headerImg);
        m.put("height", c.str("userHeigh"));
        m.put("id", r.id);
        m.put("imgUrl", c.str("imgUrl") == null ? "" : c.str("imgUrl"));
        m.put("otherDiseases", c.str("otherDiseases"));
        m.put("questionTypes", c.str("questionTypes") == null ? "" : c.str("questionTypes"));
        m.put("recordStatus", 0);
        m.put("relationship", c.integer("relationship", 0));
        m.put("sex", c.integer("sex", 0));
        m.put("smoking", Boolean.TRUE.equals(c.bool("smoking")));
        m.put("symptomRemark", c.str("symptomRemark"));
        m.put("updatedTime", now);
        m.put("userId", u.id);
        m.put("userName", c.str("userName"));
        m.put("weight", c.str("userWeight"));
        r.record = m;

        r.hypertension = section(c, r, now, new String[][]{
                {"findHypertensionTime", "findHyperlipemiaTime", "date"}, {"takeDrugTime", "takeDrugTime", "date"},
                {"parentHypertension", "parentHypertension", "bool"}, {"highPressure", "highPressure", ""},
                {"lowPressure", "lowPressure", ""}, {"takeDrugName", "takeDrugName", ""}});
        r.hyperlipemia = section(c, r, now, new String[][]{
                {"findHyperlipemiaTime", "findHyperlipemiaTimeMia", "date"}, {"takeDrugTime", "takeDrugTimeMia", "date"},
                {"parentHypertension", "parentHypertensionMia", "bool"},
                {"totalCholesterol", "totalCholesterolMia", ""}, {"lowDensityLipoprotein", "lowDensityLipoproteinMia", ""},
                {"glycerinThreeFat", "glycerinThreeFatMia", ""}, {"highDensityLipoprotein", "highDensityLipoproteinMia", ""},
                {"takeDrugName", "takeDrugNameMia", ""}});
        r.heartDisease = section(c, r, now, new String[][]{
                {"heartDiseaseTypes", "heartDiseaseTypes", ""}, {"electrocardiogramResult", "electrocardiogramResult", ""},
                {"ecgResult", "ecgResult", ""}, {"cardiacCtResult", "cardiacCtResult", ""},
                {"cardiacAngiographyResult", "cardiacAngiographyResult", ""},
                {"findHyperlipemiaTime", "findHyperlipemiaTimeHeart", "date"}, {"takeDrugTime", "takeDrugTimeHeart", "date"},
                {"parentHypertension", "parentHypertensionHeart", "bool"},
                {"totalCholesterol", "totalCholesterolHeart", ""}, {"lowDensityLipoprotein", "lowDensityLipoproteinHeart", ""},
                {"glycerinThreeFat", "glycerinThreeFatHeart", ""}, {"highDensityLipoprotein", "highDensityLipoproteinHeart", ""},
                {"takeDrugName", "takeDrugNameHeart", ""}});
        store.healthRecords.add(r);
        return m;
    }

    /** Each row is {model key, parameter name, kind}; null when none of the parameters came. */
    private static Map<String, Object> section(Call c, Store.HealthRecord r, long now, String[][] fields) {
        Map<String, Object> m = new LinkedHashMap<>();
        boolean any = false;
        for (String[] f : fields) {
            any |= c.params.containsKey(f[1]);
            m.put(f[0], "date".equals(f[2]) ? c.date(f[1]) : "bool".equals(f[2]) ? c.bool(f[1]) : c.params.get(f[1]));
        }
        if (!any) {
            return null;
        }
        m.put("id", r.id);
        m.put("healthRecordId", r.id);
        m.put("userId", r.userId);
        m.put("mdelete", false);
        m.put("createdTime", now);
        m.put("updatedTime", now);
        return m;
    }

    /** HealthInfoResponse: the latest record with its sections, the user and the user's history. */
    private Object find(Call c) {
        Store.HealthRecord r = store.latestHealthRecord(c.user);
        Map<String, Object> user = Accounts.user(store, c.user, null);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("healthRecord", r == null ? null : r.record);
        m.put("heartDiseaseInfo", r == null ? null : r.heartDisease);
        m.put("hyperlipemiaInfo", r == null ? null : r.hyperlipemia);
        m.put("hypertensionInfo", r == null ? null : r.hypertension);
        m.put("user", user);
        m.put("cardiovascularHistory", user.get("cardiovascularHistory"));
        return m;
    }
}
