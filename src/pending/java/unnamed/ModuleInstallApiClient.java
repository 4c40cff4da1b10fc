package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class ModuleInstallApiClient extends du1 {
    public static final rm API;

    static {
        rm.f clientKey = new rm.f();
        ClientBuilder builder = new ClientBuilder();
        API = new rm("ModuleInstall.API", builder, clientKey);
    }

    public ModuleInstallApiClient(Context context, rm api, rm.c options, du1.a settings) {
        super(context, api, options, settings);
    }

    public final w06 checkOptionalModules(id3... apis) {
        int length = apis.length;
        // An empty argument list fails the check, and every entry must be non-null.
        pm3.a(length > 0, "Please provide at least one OptionalModuleApi.");
        for (int i = 0; i < length; i++) {
            pm3.f(apis[i], "Requested API must not be null.");
        }
        mp request = mp.a(Arrays.asList(apis), false);
        // When the request's d is empty, the result completes at once with ScreenState(0, true)
        // and no remote call.
        if (request.d.isEmpty()) {
            return ds4.c(new ScreenState(0, true));
        }
        // b and d are assigned twice, so only the last values, false and 27301, reach a().
        vr4.a builder = new vr4.a();
        builder.b = true;
        builder.d = 0;
        builder.c = new vj1[]{gk5.a};
        builder.d = 27301;
        builder.b = false;
        builder.a = new lj5(this, request);
        return b(0, builder.a());
    }
}
