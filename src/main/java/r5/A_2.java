/*
 * Shares one instance through o and builds a container based on the token read from the parser.
 * Tokens 1 and 3 create an A5.q_2 or an A5.a_2 and fill it through n0. Token 2 returns an empty
 * A5.q_2, token 5 goes to o0, and any other token goes to m0. l0 makes a flagged copy through the
 * protected constructor.
 */
package r5;

public final class A_2 extends f_2 {
    public static final A_2 o = new A_2();

    public A_2() {
        super(m5.m_2.class, null);
    }

    @Override
    public final Object a(m5.f_2 context) {
        // getClass() here throws NullPointerException if context.k.v is null.
        context.k.v.getClass();
        return A5.o_2.b;
    }

    @Override
    public final Object b(m5.f_2 context) {
        return null;
    }

    @Override
    public final Object e(c5.k_2 parser, m5.f_2 context) {
        // A fresh stack is made on each call and passed only to n0 or o0.
        a0.b_2 stack = new a0.b_2();
        A5.m_2 factory = context.k.v;
        int token = parser.N();
        A5.f_2 container;
        if (token != 1) {
            // Token 2 skips n0, so the returned container is never filled.
            if (token == 2) {
                factory.getClass();
                return new A5.q_2(factory);
            }
            if (token != 3) {
                // Tokens other than 1, 2, 3 and 5 go to m0, and 5 goes to o0.
                return token != 5 ? m0(parser, context) : o0(parser, context, factory, stack);
            }
            factory.getClass();
            container = new A5.a_2(factory);
            n0(parser, context, factory, stack, container);
        } else {
            factory.getClass();
            container = new A5.q_2(factory);
            n0(parser, context, factory, stack, container);
        }
        return container;
    }

    @Override
    public final m5.j_2 l0(boolean firstFlag, boolean secondFlag) {
        return new A_2(this, firstFlag, secondFlag);
    }

    @Override
    public final Boolean o(m5.e_2 config) {
        return l;
    }

    public A_2(f_2 source, boolean firstFlag, boolean secondFlag) {
        super(source, firstFlag, secondFlag);
    }
}
