/*
 * Calls a bound method that takes no arguments by reflection. c() looks the method up by name on
 * the owner's class, or on the receiver's class when the owner is not class-based, and walks up
 * the superclasses. It invokes the method on the bound receiver and returns Unit for void methods.
 */
package references;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * kotlin.jvm.internal.FunctionReferenceImpl of a bound method without arguments (e.g. viewModel::acknowledgeAlarm):
 * (arity, receiver, owner, name, signature, flags, R8 class id). c() calls the named method on the receiver.
 */
public class MethodReference extends V1.h_2 implements U1.a {
    public final int classId;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int classId) {
        super(arity, receiver, owner, name, signature, flags);
        this.classId = classId;
    }

    @Override
    public Object c() {
        try {
            // The first zero-parameter method with that name wins, with the declaring class
            // searched before its superclasses; overloads that take arguments are skipped.
            Method method = findMethod(getOwner() instanceof kotlin.jvm.internal.ClassBasedDeclarationContainer
                    ? ((kotlin.jvm.internal.ClassBasedDeclarationContainer) getOwner()).getJClass()
                    : getBoundReceiver().getClass(), getName());
            // Needed for private or package-private targets, which getDeclaredMethods includes.
            method.setAccessible(true);
            Object result = method.invoke(getBoundReceiver());
            // Kotlin expects a function that returns Unit, so the null result of a void method
            // becomes Unit.INSTANCE.
            return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            // The target's own exception is rethrown unwrapped when it is unchecked; a checked one
            // is wrapped in RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot call " + getName(), e);
        }
    }

    private static Method findMethod(Class type, String name) throws NoSuchMethodException {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == 0) {
                    return m;
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name + "()");
    }
}
