package W4;

/**
 * The keys a JWT signing algorithm signs with (an RSA key provider); H0.c_2 is the one the wallet
 * pass signing builds (app.wallet2.WalletPassSaver).
 */
public interface a_2 {
}
