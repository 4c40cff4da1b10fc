package unnamed;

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
        ApiSpec.ClientSession session = ((SessionState)holder.value).session;
        session.log(session.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
