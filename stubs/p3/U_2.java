// Stand-in: the API proxy's InvocationHandler under its obfuscated name. It builds one real
// retrofit2.Retrofit from the holder (e client, f base URL, g converter factories, h call adapter
// factories), keeps its services in the holder's cache d, and hands each call to them.
package p3;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import net.eltarix.runyourfood.AppContainer;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class U_2 implements InvocationHandler {
    private final AppContainer holder;
    private Retrofit retrofit;

    public U_2(AppContainer holder) {
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object service = ((Map<Object, Object>) holder.d).computeIfAbsent(method.getDeclaringClass(), type -> retrofit().create((Class<?>) type));
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .client(((a3.u_2) holder.e).a)
                    .baseUrl(((a3.o_2) holder.f).a);
            for (Object factory : (List<?>) holder.g) builder.addConverterFactory((Converter.Factory) factory);
            for (Object factory : (List<?>) holder.h) builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            retrofit = builder.build();
        }
        return retrofit;
    }
}
