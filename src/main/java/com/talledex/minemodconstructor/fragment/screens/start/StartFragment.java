package com.talledex.minemodconstructor.fragment.screens.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.appblockgames.soccer.world.cup.mcpe.R;
import com.talledex.minemodconstructor.model.AppConfigSharedModel;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ui.base.BaseFragment;

import app.ui.start.StartClickListener;
import app.ui.start.StartFragmentModel;
import app.ui.start.StartPresenter;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Start screen with a start button and an optional native ad placed in topAdLayout.
 */
public class StartFragment extends BaseFragment<StartPresenter, StartFragmentModel> {
	
	public StartFragment() {
		super(new StartPresenter());
	}
	
	@BindView(R.id.startButton) public AppCompatButton startButton;
	@BindView(R.id.topAdLayout) public FrameLayout topAdLayout;
	public View rootView;

	@Override
	public void initialize() { //Связываем фрагмент и его логику в презентере
		presenter.view = this;
	}

	/**
	 * Must run while the fragment is added, because it uses getLayoutInflater and topAdLayout.
	 */
	public void populateAdView(NativeAd nativeAd) { //заполнение рекламной вьюшки данными
		// Inflated with topAdLayout as parent only for layout params. attachToRoot is false, and
		// the view is attached at the end.
		NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_layout, topAdLayout, false); //получаем xml разметку рекламы в виде ad view
		TextView adNotificationView = adView.findViewById(R.id.ad_notification_view); //вьюшка с поясняющей строкой "Ad"
		MediaView mediaView = adView.findViewById(R.id.appinstall_media); //вьюшка для картинки или видео рекламы
		adView.setMediaView(mediaView); //ставим эту картинку\видео на рекламную вьюшку
		mediaView.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
		adView.setHeadlineView(adView.findViewById(R.id.primary)); //вьюшка для текста заголовка рекламы
		adView.setCallToActionView(adView.findViewById(R.id.cta)); //вьюшка для кнопки с текстом action внутри
		adView.setIconView(adView.findViewById(R.id.icon)); //вьюшки для иконки рекламы и звездного рейтинга
		adView.setStarRatingView(adView.findViewById(R.id.rating_bar));

		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline()); //ставим текст заголовка рекламы на соответсвтующую вьюшку

		// The call to action, icon and rating views are hidden when the ad has no such data.
		if (nativeAd.getCallToAction() == null) { //ставим текст на кнопку action, если он вообще есть
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}

		if (nativeAd.getIcon() == null) { //аналогично ставим иконку, если она есть
			adView.getIconView().setVisibility(View.INVISIBLE);
		} else {
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getStarRating() == null) { //ставим звездный рейтинг, если он есть
			adView.getStarRatingView().setVisibility(View.INVISIBLE);
		} else {
			((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.VISIBLE);
		}

		// Registers the ad with its asset views, which must already be set on adView.
		adView.setNativeAd(nativeAd); //привязываем рекламу к ad view

		mediaView.setVisibility(View.VISIBLE);
		adView.getHeadlineView().setVisibility(View.VISIBLE); //включаем все нижеперечисленные вьюшки
		adNotificationView.setVisibility(View.VISIBLE); //текст "Ad"
		topAdLayout.setVisibility(View.VISIBLE); //рекламное FrameLayout
		//настраиваем рекламное FrameLayout
		topAdLayout.removeAllViews(); //удаляем все старые view
		topAdLayout.addView(adView); //добавляем view рекламы
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is reused, as in the loading screen, so it is inflated only once per
		// fragment instance.
		if (rootView != null) {
		} else {
			rootView = inflater.inflate(R.layout.fragment_start, container, false);
		}
		return rootView;
	}
	
	@Override
	public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		FragmentActivity activity = getActivity();
		if (activity != null) {
			AppConfigSharedModel sharedModel = new ViewModelProvider(activity).get(AppConfigSharedModel.class);
			// Stays unset when there is no activity, and onStart then fails on presenter.model.
			presenter.model = new StartFragmentModel(sharedModel); //передаем прослойку-модель в класс логики
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// The ad slot stays hidden unless populateAdView makes it visible.
		topAdLayout.setVisibility(View.INVISIBLE); //скрываем рекламное место
		startButton.setOnClickListener(new StartClickListener(this));
		if (presenter.model.getSharedViewModel().getStartScreenNativeAd() != null) { //показываем рекламу стартового экрана, если она есть
			NativeAd startScreenNativeAd = presenter.model.getSharedViewModel().getStartScreenNativeAd();
			if (presenter.view.isAdded()) {
				StartFragment fragment = presenter.view;
				fragment.populateAdView(startScreenNativeAd);
			}
		}
	}
	
}
