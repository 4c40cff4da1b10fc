/*
 * Runnable that takes the Api.Client from the zabq held in holder.value and disconnects it, giving
 * a reason that starts with the client's class name.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zabq;

public final class SignedOutDisconnector implements Runnable
{
    public final ParentHolder holder;

    public SignedOutDisconnector(ParentHolder holder)
    {
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        Api.Client session = ((zabq)holder.value).zaf();
        session.disconnect(session.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
