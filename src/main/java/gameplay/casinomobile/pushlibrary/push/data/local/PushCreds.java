/*
 * Exposes one shared instance whose string values (id, operatorId, username, rGroup, currency,
 * language, sessionToken) are read through getters. The static block first builds one property
 * descriptor per stored name, each carrying the owning class, the name and its getter's JVM
 * signature, and gathers them into properties. Only then does it create INSTANCE and obtain one
 * delegate per array entry, in the same order as the array. Each getter casts its delegate to a_2
 * and calls it with this and the descriptor at a fixed index, so the array order and those indices
 * must stay in step.
 */
package gameplay.casinomobile.pushlibrary.push.data.local;

import a.c.a.c;
import a.c.a.f.a_2;

import n.s.c.k_2;
import n.s.c.t_2;
import n.t.b_2;
import n.v.h_2;

public final class PushCreds extends c {
    public static final PushCreds INSTANCE;
    public static final h_2[] properties;
    public static final b_2 idDelegate;
    public static final b_2 operatorIdDelegate;
    public static final b_2 sessionTokenDelegate;
    public static final b_2 usernameDelegate;
    public static final b_2 rGroupDelegate;
    public static final b_2 languageDelegate;
    public static final b_2 currencyDelegate;

    static {
        // Each descriptor is passed to t_2.a.a right after it is built; memberId and __v get
        // descriptors too, even though no getter reads them.
        k_2 idProperty = new k_2(t_2.a(PushCreds.class), "_id", "get_id()Ljava/lang/String;");
        t_2.a.a(idProperty);
        k_2 operatorIdProperty = new k_2(t_2.a(PushCreds.class), "operatorId", "getOperatorId()Ljava/lang/String;");
        t_2.a.a(operatorIdProperty);
        k_2 memberIdProperty = new k_2(t_2.a(PushCreds.class), "memberId", "getMemberId()Ljava/lang/String;");
        t_2.a.a(memberIdProperty);
        k_2 usernameProperty = new k_2(t_2.a(PushCreds.class), "username", "getUsername()Ljava/lang/String;");
        t_2.a.a(usernameProperty);
        k_2 rGroupProperty = new k_2(t_2.a(PushCreds.class), "rGroup", "getRGroup()Ljava/lang/String;");
        t_2.a.a(rGroupProperty);
        k_2 currencyProperty = new k_2(t_2.a(PushCreds.class), "currency", "getCurrency()Ljava/lang/String;");
        t_2.a.a(currencyProperty);
        k_2 languageProperty = new k_2(t_2.a(PushCreds.class), "language", "getLanguage()Ljava/lang/String;");
        t_2.a.a(languageProperty);
        k_2 versionProperty = new k_2(t_2.a(PushCreds.class), "__v", "get__v()I");
        t_2.a.a(versionProperty);
        k_2 sessionTokenProperty = new k_2(t_2.a(PushCreds.class), "sessionToken", "getSessionToken()Ljava/lang/String;");
        t_2.a.a(sessionTokenProperty);
        // The getters index this array by position: id 0, operatorId 1, username 3, rGroup 4, currency 5,
        // language 6, sessionToken 8. Reordering or inserting entries means updating those indices
        // too.
        properties = new h_2[]{idProperty, operatorIdProperty, memberIdProperty, usernameProperty, rGroupProperty, currencyProperty, languageProperty, versionProperty, sessionTokenProperty};
        // INSTANCE has to exist before the delegate calls below, since each of them receives it as
        // its first argument.
        INSTANCE = new PushCreds();
        idDelegate = b(INSTANCE, null, null, false, 7, null);
        operatorIdDelegate = b(INSTANCE, null, null, false, 7, null);
        // memberId, registered without an accessor
        b(INSTANCE, null, null, false, 7, null);
        usernameDelegate = b(INSTANCE, null, null, false, 7, null);
        rGroupDelegate = b(INSTANCE, null, null, false, 7, null);
        currencyDelegate = b(INSTANCE, null, null, false, 7, null);
        languageDelegate = b(INSTANCE, null, null, false, 7, null);
        // __v, registered without an accessor
        INSTANCE.a(0, null, INSTANCE.b());
        sessionTokenDelegate = b(INSTANCE, null, null, false, 7, null);
    }

    public final String getId() {
        // The cast to String throws ClassCastException if the delegate returns any other type.
        return (String)((a_2)idDelegate).a(this, properties[0]);
    }

    public final String getOperatorId() {
        return (String)((a_2)operatorIdDelegate).a(this, properties[1]);
    }

    public final String getUsername() {
        return (String)((a_2)usernameDelegate).a(this, properties[3]);
    }

    public PushCreds() {
        super(null, 1);
    }

    public final String getSessionToken() {
        return (String)((a_2)sessionTokenDelegate).a(this, properties[8]);
    }

    public final String getRGroup() {
        return (String)((a_2)rGroupDelegate).a(this, properties[4]);
    }

    public final String getCurrency() {
        return (String)((a_2)currencyDelegate).a(this, properties[5]);
    }

    public final String getLanguage() {
        return (String)((a_2)languageDelegate).a(this, properties[6]);
    }
}
