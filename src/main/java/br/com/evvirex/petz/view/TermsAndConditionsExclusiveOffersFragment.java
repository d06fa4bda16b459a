/*
 * Shows a static screen of loyalty program terms. After inflating its layout it binds thirteen
 * text views and fills each with a fixed Portuguese paragraph parsed as HTML, so the bold,
 * underline and colour tags render. A presenter built in onCreate is handed the visibility flag
 * and the cart dependency whenever the options menu is prepared, and the bottom navigation is
 * hidden. The other view-contract callbacks have empty bodies here.
 */
package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.presenter.TermsAndConditionsExclusiveOffersContract;
import br.com.evvirex.petz.presenter.TermsAndConditionsExclusiveOffersPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class TermsAndConditionsExclusiveOffersFragment extends BaseFragment implements TermsAndConditionsExclusiveOffersContract.View {
	
	private static final String TAG = "TermsAndConditionsExc";

	/**
	 * Created in onCreate, so it already exists when onPrepareOptionsMenu uses it.
	 */
	private TermsAndConditionsExclusiveOffersPresenter mPresenter;
	/**
	 * These thirteen fields are filled by ButterKnife.bind in onCreateView. They are null before
	 * that and after the generated binding is unbound.
	 */
	@BindView(R.id.tv_1) TextView tv_1;
    @BindView(R.id.tv_2) TextView tv_2;
    @BindView(R.id.tv_3) TextView tv_3;
    @BindView(R.id.tv_4) TextView tv_4;
    @BindView(R.id.tv_5) TextView tv_5;
    @BindView(R.id.tv_6) TextView tv_6;
    @BindView(R.id.tv_7) TextView tv_7;
    @BindView(R.id.tv_8) TextView tv_8;
    @BindView(R.id.tv_9) TextView tv_9;
    @BindView(R.id.tv_10) TextView tv_10;
    @BindView(R.id.tv_11) TextView tv_11;
    @BindView(R.id.tv_12) TextView tv_12;
    @BindView(R.id.tv_13) TextView tv_13;

	public TermsAndConditionsExclusiveOffersFragment() {
		Timber.d("TermsAndConditionsExclusiveOffersFragment: ");
	}

	/**
	 * Factory with no arguments; the fragment needs nothing from a Bundle.
	 */
	public static TermsAndConditionsExclusiveOffersFragment newInstance() {
		Timber.d("newInstance: ");
		return new TermsAndConditionsExclusiveOffersFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Timber.d("onCreate: ");
		mPresenter = new TermsAndConditionsExclusiveOffersPresenter(this, MyRepository.getInstance());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Timber.d("onCreateView: ");
		// attachToRoot is false because the container only supplies layout params and the fragment
		// manager attaches the returned view itself.
		View view = inflater.inflate(R.layout.fragment_terms_and_conditions_exclusive_offers, container, false);
		// Must run before the setText calls below, which would otherwise dereference null fields.
		ButterKnife.bind(this, view);
        // Html.fromHtml turns the inline b, u and font tags into styled spans instead of showing
        // them as literal text.
        tv_1.setText(Html.fromHtml("O programa de fidelização da Bichomania está ainda mais democrático!"));
        tv_2.setText(Html.fromHtml("Agora, todos os clientes cadastrados têm acesso a ofertas exclusivas, e tudo o que é gasto nas nossas lojas, em um único cupom fiscal, se transforma em <b>descontos de até 10%</b> para usar no mês seguinte."));
        tv_3.setText(Html.fromHtml("Para ter direito ao benefício, basta fazer um cadastro rápido em qualquer unidade ou no site da Bichomania (<u><font color=\"blue\">http://www.bichomania.example/cadastro</u></font>), informando seu nome, CPF, e-mail e telefone de contato, além dos dados do seu et_pet_name."));
        tv_4.setText(Html.fromHtml("Com isso, você já pode tirar proveito das nossas vantagens e usar o seu desconto para a compra de produtos em qualquer loja física da Bichomania."));
        tv_5.setText(Html.fromHtml("Não deixe de manter seus dados atualizados para não perder as vantagens, e confira a mecânica de descontos (válida a partir de 02/01/2018):"));
        tv_6.setText(Html.fromHtml("Além de <b>ofertas exclusivas</b> para clientes cadastrados (sinalizadas no ponto de venda), quanto maior a sua compra, maior o seu bônus para o mês seguinte:"));
        // tv_7 to tv_12 list the bonus tiers in ascending order: 1% for purchases up to R$ 100,00,
        // rising step by step to 10% above R$ 500,00, each counted per single receipt.
        tv_7.setText(Html.fromHtml("<b>1% de bônus</b> nas compras de R$ 0,01 - R$ 100,00 no mesmo cupom fiscal;"));
        tv_8.setText(Html.fromHtml("<b>2% de bônus</b> nas compras de R$ 100,01 - R$ 200,00 no mesmo cupom fiscal;"));
        tv_9.setText(Html.fromHtml("<b>4% de bônus</b> nas compras de R$ 200,01 - R$ 300,00 no mesmo cupom fiscal;"));
        tv_10.setText(Html.fromHtml("<b>6% de bônus</b> nas compras de R$ 300,01 - R$ 400,00 no mesmo cupom fiscal;"));
        tv_11.setText(Html.fromHtml("<b>8% de bônus</b> nas compras de R$ 400,01 - R$ 500,00 no mesmo cupom fiscal;"));
        tv_12.setText(Html.fromHtml("<b>10% de bônus</b> nas compras acima de R$ 500,00 no mesmo cupom fiscal;"));
        tv_13.setText(Html.fromHtml("Os bônus do programa de fidelidade Bichomania não são válidos para a compra de animais de estimação, serviços ou compras realizadas na loja virtual da Bichomania."));
		return view;
	}
	
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		Timber.d("onPrepareOptionsMenu: ");
		super.onPrepareOptionsMenu(menu);
		// Each time the menu is prepared, the presenter receives whether the fragment is visible
		// to the user, along with the shopping cart dependency.
		mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi);
	}

	@Override
	public void setupNavigationBottom() {
		// Always hides the bottom navigation on this screen.
		navigationDi.getNavigationUtils().showNavigationBottom(false);
	}

	/**
	 * These contract callbacks do nothing here, so presenter calls to them have no visible effect.
	 */
	@Override public void showProgress(String message) {}
    @Override public void hideLoading() {}
    @Override public void setupToolbar(boolean visible, String title, boolean showNavigationUp, boolean showSearchMenu, boolean showShoppingCartMenu) {}
    @Override public void showShoppingCartProductQtyIcon() {}
    @Override public void setupNavigationBottom(boolean visible) {}
}
